/*
 * Exposes the schema object type named CMSSectionStaticListParams through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticListParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticListParams").build()
  }
}
