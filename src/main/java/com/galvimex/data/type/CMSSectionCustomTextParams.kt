/*
 * Holds the Apollo ObjectType for CMSSectionCustomTextParams, a CMSSectionCustomParams union
 * member.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionCustomTextParams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionCustomTextParams").build()
  }
}
