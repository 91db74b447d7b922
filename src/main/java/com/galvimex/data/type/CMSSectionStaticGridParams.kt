/*
 * Exposes the schema object type named CMSSectionStaticGridParams through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticGridParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticGridParams").build()
  }
}
