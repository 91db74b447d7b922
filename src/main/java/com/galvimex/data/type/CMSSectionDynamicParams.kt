package com.galvimex.data.type

import com.apollographql.apollo3.api.UnionType

/**
 * Parameters for a dynamic CMS section
 */
class CMSSectionDynamicParams {
  companion object {
    /**
     * CMSSectionDynamicGridParams is the only possible type listed for this union.
     */
    val type: UnionType = UnionType(name = "CMSSectionDynamicParams",
        CMSSectionDynamicGridParams.type)
  }
}
