/*
 * Open base for a page section holding its id, type, appearance, title, items and after value. Its
 * filters and additional filter states default to empty lists, and its redirect page id defaults
 * to null. Subclasses such as the ads section fix some of these fields.
 */
package com.galvimex.core.media.entity

open class PageSection(
    val id: String,
    val type: Type,
    val appearanceType: AppearanceType,
    val title: String,
    val items: List<SectionItem<*>>,
    val after: String?,
    val sectionFilters: List<SectionFilter> = emptyList(),
    val additionalFilter: List<AdditionalFilterInfo> = emptyList(),
    val redirectPageId: String? = null
) {

    enum class AppearanceType {
        SLIDER, SLIDER_NARROW, CAROUSEL_LANDSCAPE, CAROUSEL_PORTRAIT, TITLE, TEXT, ADS
    }

    enum class Type {
        STATIC, DYNAMIC, CUSTOM
    }
}
