package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Access token for a user
 */
class AccessToken {
  companion object {
    /**
     * The name "AccessToken" must match the schema's object type exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "AccessToken").build()
  }
}
