/*
 * Exposes the schema object type named Event through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class Event {
  companion object {
    val type: ObjectType = ObjectType.Builder("Event").build()
  }
}
