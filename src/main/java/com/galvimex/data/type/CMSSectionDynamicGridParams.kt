/*
 * Holds the Apollo ObjectType for CMSSectionDynamicGridParams, sole member of the
 * CMSSectionDynamicParams union.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionDynamicGridParams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionDynamicGridParams").build()
  }
}
