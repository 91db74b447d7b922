/*
 * Exposes the schema object type named FanMetaPopulation through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class FanMetaPopulation {
  companion object {
    val type: ObjectType = ObjectType.Builder("FanMetaPopulation").build()
  }
}
