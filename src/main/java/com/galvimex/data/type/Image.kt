/*
 * Exposes the schema object type named Image through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
