/*
 * Exposes the schema object type named EventAccess through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class EventAccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventAccess").build()
  }
}
