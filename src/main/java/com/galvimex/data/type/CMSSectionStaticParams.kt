/*
 * Declares the union CMSSectionStaticParams over seven parameter object types, referencing each
 * member's companion type so they share one descriptor instance.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.UnionType

class CMSSectionStaticParams {
  companion object {
    val type: UnionType = UnionType("CMSSectionStaticParams", CMSSectionStaticAdParams.type,
          CMSSectionStaticCustomParams.type, CMSSectionStaticSliderParams.type,
          CMSSectionStaticGridParams.type, CMSSectionStaticCarouselParams.type,
          CMSSectionStaticAccordionParams.type, CMSSectionStaticListParams.type)
  }
}
