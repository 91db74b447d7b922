/*
 * Declares the GraphQL custom scalar RawObject, mapped to the Kotlin type kotlin.Any.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.CustomScalarType

class RawObject {
  companion object {
    val type: CustomScalarType = CustomScalarType("RawObject", "kotlin.Any")
  }
}
