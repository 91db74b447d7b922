/*
 * Decides how a CMS section should be drawn from its type string. For static carousels and
 * sliders, it also looks at the query's params object. Callers pass params untyped, so a missing
 * or mismatched params value falls back to the landscape carousel or the regular slider instead of
 * failing.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.logger.log
import com.galvimex.core.media.entity.PageSection
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.type.CMSSectionItemsDisplayType
import javax.inject.Inject

class SectionAppearanceTypeMapper @Inject constructor() {
    fun mapFrom(
        type: String?,
        params: Any? = null
    ): PageSection.AppearanceType? = when (type) {
        "section_dynamic_grid" -> PageSection.AppearanceType.CAROUSEL_LANDSCAPE

        "section_custom_title" -> PageSection.AppearanceType.TITLE

        "section_custom_text" -> PageSection.AppearanceType.TEXT

        "section_static_ad" -> PageSection.AppearanceType.ADS

        "section_static_carousel" -> {
            // The safe cast yields null for null params or params of another type, so the branch
            // below picks CAROUSEL_LANDSCAPE. Only an explicit portrait display type gives
            // CAROUSEL_PORTRAIT.
            val param = params as? GetCMSSectionStaticQuery.AsCMSSectionStaticCarouselParams

            when (param?.itemsDisplayType) {
                CMSSectionItemsDisplayType.portrait -> PageSection.AppearanceType.CAROUSEL_PORTRAIT
                else -> PageSection.AppearanceType.CAROUSEL_LANDSCAPE
            }
        }

        "section_static_slider" -> {
            val param = params as? GetCMSSectionStaticQuery.AsCMSSectionStaticSliderParams

            // This is an exact match: ratio "narrow" gives SLIDER_NARROW, while any other ratio, a
            // null ratio or absent params give SLIDER.
            when (param?.ratio) {
                "narrow" -> PageSection.AppearanceType.SLIDER_NARROW
                else -> PageSection.AppearanceType.SLIDER
            }
        }

        else -> {
            // A null type also lands here and is logged as "unknown section type null".
            // CustomPageSectionMapper then drops the section.
            log(tag = this, text = "unknown section type $type")
            null
        }
    }
}
