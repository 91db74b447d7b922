/*
 * Exposes the schema object type named CMSSectionStaticCustomParams through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticCustomParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticCustomParams").build()
  }
}
