/*
 * Exposes the schema object type named File through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class File {
  companion object {
    val type: ObjectType = ObjectType.Builder("File").build()
  }
}
