/*
 * Holds the Apollo ObjectType descriptor for the GraphQL root Query type.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
