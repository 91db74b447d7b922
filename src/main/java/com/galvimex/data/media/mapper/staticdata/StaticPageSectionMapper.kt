/*
 * Turns one section of the static CMS query into a PageSection, or into an AdsPageSection when the
 * appearance is ADS. The section type and appearance are resolved first, and if either fails the
 * whole section is dropped. Each item is then matched to its event, video, image or file variant
 * and passed to the matching mapper. The carousel button redirection is resolved to a page id
 * through the suspending page lookup.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.MediaPageLookup
import com.galvimex.core.media.entity.AdsPageSection
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper
import com.galvimex.data.media.mapper.SectionTypeMapper
import javax.inject.Inject

class StaticPageSectionMapper @Inject constructor(
        private val sectionTypeMapper: SectionTypeMapper,
        private val sectionAppearanceTypeMapper: SectionAppearanceTypeMapper,
        private val videoMapper: StaticVideoMapper,
        private val imageMapper: StaticImageMapper,
        private val eventMapper: StaticEventMapper,
        private val fileDataMapper: StaticFileDataMapper,
        private val pageLookup: MediaPageLookup
) {

    suspend fun mapFrom(section: GetCMSSectionStaticQuery.GetCMSSection?): PageSection? {
        if (section == null) return null

        // A section whose type or appearance does not map returns null.
        val sectionType = sectionTypeMapper.mapFrom(section.type) ?: return null
        // Appearance params come from the carousel variant and fall back to the slider variant.
        // Any other params variant passes null.
        val appearanceType = sectionAppearanceTypeMapper.mapFrom(
                type = section.type,
                params = section.params?.asCMSSectionStaticCarouselParams
                        ?: section.params?.asCMSSectionStaticSliderParams
        ) ?: return null
        // Only CAROUSEL_PORTRAIT sets this flag, and it reaches only the video mapper.
        val isPortrait = appearanceType == PageSection.AppearanceType.CAROUSEL_PORTRAIT

        // A null items list gives an empty list. Items whose data maps to null are left out.
        val items = section.items?.mapNotNull {
            mapItem(it, isPortrait)
        } ?: emptyList()

        // The lookup runs for every section, with an empty name when there are no carousel params.
        // Only the non-ADS branch uses its result.
        val pageId = pageLookup.lookupPageId(
                name = section.params?.asCMSSectionStaticCarouselParams?.buttonRedirection
                        ?: "")

        return when (appearanceType) {
            PageSection.AppearanceType.ADS -> {
                // Ads sections carry the ad redirection URL instead of a redirect page id. A
                // missing codename becomes empty.
                AdsPageSection(section.codename
                        ?: "", sectionType, getTitle(section), items, adsUrl = getAdsUrl(section))
            }
            else -> {
                PageSection(section.codename ?: "", sectionType, appearanceType, getTitle(section), items, null, redirectPageId = pageId)
            }
        }
    }

    /**
     * Tries the params variants in this order: accordion, ad, carousel, list, slider. It takes the
     * first non-null title, or an empty string if none has one.
     */
    private fun getTitle(section: GetCMSSectionStaticQuery.GetCMSSection): String {
        return section.params?.asCMSSectionStaticAccordionParams?.title
                ?: section.params?.asCMSSectionStaticAdParams?.title
                ?: section.params?.asCMSSectionStaticCarouselParams?.title
                ?: section.params?.asCMSSectionStaticListParams?.title
                ?: section.params?.asCMSSectionStaticSliderParams?.title ?: ""
    }

    private fun getAdsUrl(section: GetCMSSectionStaticQuery.GetCMSSection): String? {
        return section.params?.asCMSSectionStaticAdParams?.redirectionUrl
    }

    /**
     * Gives null for a null item, an unmatched variant, or a variant whose mapper returns null.
     */
    private suspend fun mapItem(item: GetCMSSectionStaticQuery.Item4?,
                                isPortrait: Boolean): SectionItem<*>? {
        val event = item?.asCMSSectionItemEvent
        val video = item?.asCMSSectionItemVideo
        val image = item?.asCMSSectionItemImage
        val file = item?.asCMSSectionItemFile

        // Variants are tested as event, then video, image and file. An item matching none gets
        // three null values.
        val (id, type, data) = when {
            event != null -> Triple(event._id, SectionItem.Type.EVENT, eventMapper.mapFrom(event))
            video != null -> Triple(video._id, SectionItem.Type.VIDEO, videoMapper.mapFrom(video, isPortrait))
            image != null -> Triple(image._id, SectionItem.Type.IMAGE, imageMapper.mapFrom(image))
            file != null -> Triple(file._id, SectionItem.Type.FILE, fileDataMapper.mapFrom(file))
            else -> Triple<String?, SectionItem.Type?, Any?>(null, null, null)
        }

        return data?.let {
            // The type is set whenever data is non-null, since data comes only from a matched
            // branch. A missing id becomes an empty string.
            SectionItem(id ?: "", type!!, it)
        }
    }
}
