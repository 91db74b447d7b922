/*
 * Exposes the schema object type named FanSubscription through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class FanSubscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("FanSubscription").build()
  }
}
