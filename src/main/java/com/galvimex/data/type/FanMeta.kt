/*
 * Exposes the schema object type named FanMeta through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class FanMeta {
  companion object {
    val type: ObjectType = ObjectType.Builder("FanMeta").build()
  }
}
