/*
 * Exposes the schema object type named CMSSectionStatic through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStatic {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStatic").build()
  }
}
