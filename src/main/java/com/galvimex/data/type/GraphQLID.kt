/*
 * Binds the schema's ID scalar to kotlin.String, so IDs stay text.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
