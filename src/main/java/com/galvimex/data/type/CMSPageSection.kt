/*
 * Holds the Apollo ObjectType for the schema type named CMSPageSection.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSPageSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSPageSection").build()
  }
}
