/*
 * Holds the Apollo ObjectType for CMSPageVerticalLayoutParams, sole member of the CMSPageParams
 * union.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class CMSPageVerticalLayoutParams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMSPageVerticalLayoutParams").build()
  }
}
