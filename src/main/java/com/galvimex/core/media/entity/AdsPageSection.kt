/*
 * Page section fixed to ADS appearance with a null after, adding a nullable ads URL.
 */
package com.galvimex.core.media.entity

class AdsPageSection(
    id: String,
    type: PageSection.Type,
    title: String,
    items: List<SectionItem<*>>,
    val adsUrl: String?
) : PageSection(id, type, PageSection.AppearanceType.ADS, title, items, null) {

}
