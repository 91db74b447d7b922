/*
 * Declares the Apollo union CMSSectionItem, whose value is one of the four listed item object
 * types.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.UnionType

class CMSSectionItem {
  companion object {
    val type: UnionType = UnionType(name = "CMSSectionItem", CMSSectionItemImage.type,
        CMSSectionItemFile.type, CMSSectionItemVideo.type, CMSSectionItemEvent.type)
  }
}
