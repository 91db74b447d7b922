/*
 * Holds the Apollo ObjectType for CMSSectionCustomTitleParams, a CMSSectionCustomParams union
 * member.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionCustomTitleParams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionCustomTitleParams").build()
  }
}
