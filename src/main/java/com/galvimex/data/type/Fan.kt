/*
 * Exposes the schema object type named Fan through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class Fan {
  companion object {
    val type: ObjectType = ObjectType.Builder("Fan").build()
  }
}
