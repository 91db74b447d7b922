/*
 * Holds the Apollo ObjectType for CMSSectionItemFile, a CMSSectionItem union member.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionItemFile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSSectionItemFile").build()
  }
}
