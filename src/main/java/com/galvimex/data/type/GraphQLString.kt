/*
 * Binds the schema's String scalar directly to kotlin.String values.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
