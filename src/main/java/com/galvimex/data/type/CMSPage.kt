/*
 * Holds the Apollo ObjectType for the schema type named CMSPage.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSPage").build()
  }
}
