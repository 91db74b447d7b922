/*
 * Exposes the schema object type CMSSectionStaticAccordionParams as a shared companion descriptor.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSSectionStaticAccordionParams {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMSSectionStaticAccordionParams").build()
  }
}
