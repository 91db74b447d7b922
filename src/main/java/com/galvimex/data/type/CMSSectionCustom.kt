/*
 * Holds the Apollo ObjectType for the schema type named CMSSectionCustom.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionCustom {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionCustom").build()
  }
}
