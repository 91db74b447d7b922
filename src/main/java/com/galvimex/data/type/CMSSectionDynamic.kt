/*
 * Holds the Apollo ObjectType for the schema type named CMSSectionDynamic.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionDynamic {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionDynamic").build()
  }
}
