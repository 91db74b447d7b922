/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type Stream.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class Stream {
  companion object {
    val type: ObjectType = ObjectType.Builder("Stream").build()
  }
}
