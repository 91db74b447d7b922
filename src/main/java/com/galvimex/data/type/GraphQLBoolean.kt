/*
 * Binds the schema's Boolean scalar to kotlin.Boolean for value mapping.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
