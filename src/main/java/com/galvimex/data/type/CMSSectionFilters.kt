/*
 * Holds the Apollo ObjectType for the schema type named CMSSectionFilters.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionFilters").build()
  }
}
