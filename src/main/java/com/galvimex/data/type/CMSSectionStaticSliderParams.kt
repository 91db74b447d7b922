/*
 * Exposes the schema object type named CMSSectionStaticSliderParams through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticSliderParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticSliderParams").build()
  }
}
