/*
 * Exposes the schema object type named CMSSectionStaticAdParams through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticAdParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticAdParams").build()
  }
}
