/*
 * Exposes the schema object type CMSSectionStaticCarouselParams as a shared companion descriptor.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticCarouselParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticCarouselParams").build()
  }
}
