package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Metadata for a CMS page
 */
class CMSPageMetadata {
  companion object {
    /**
     * The name "CMSPageMetadata" must match the schema's object type exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "CMSPageMetadata").build()
  }
}
