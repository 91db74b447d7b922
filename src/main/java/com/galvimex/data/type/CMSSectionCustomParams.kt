package com.galvimex.data.type

import com.apollographql.apollo3.api.UnionType

/**
 * Parameters for a custom CMS section
 */
class CMSSectionCustomParams {
  companion object {
    /**
     * This union lists two possible types, the title params and the text params.
     */
    val type: UnionType = UnionType(name = "CMSSectionCustomParams", CMSSectionCustomTitleParams.type,
        CMSSectionCustomTextParams.type)
  }
}
