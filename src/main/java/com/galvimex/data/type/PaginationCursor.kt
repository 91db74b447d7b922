/*
 * Exposes the schema object type named PaginationCursor through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class PaginationCursor {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginationCursor").build()
  }
}
