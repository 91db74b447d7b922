package com.galvimex.data.type

import com.apollographql.apollo3.api.UnionType

/**
 * Parameters for a CMS page
 */
class CMSPageParams {
  companion object {
    /**
     * CMSPageVerticalLayoutParams is the only possible type listed for this union.
     */
    val type: UnionType = UnionType(name = "CMSPageParams", CMSPageVerticalLayoutParams.type)
  }
}
