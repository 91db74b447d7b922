/*
 * Turns each page section into one row cell. Slider, narrow slider, carousel and ads sections hold
 * one item cell for each media entity, while title and text sections become single cells. The
 * click lambdas forward to the PageSectionCallbacks passed in and always pass the enclosing
 * sectionUI, so a handler knows both the item and its row.
 */
package com.melsaza.ott.mediacontent.asse_ui.mapper

import com.melsaza.ott.mediacontent.asse_ui.cell.MediaAdsCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaAdsItemCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaCarouselCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaCarouselLandscapeItemCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaCarouselPortraitItemCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaNarrowSliderCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaNarrowSliderItemCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaSliderCell
import com.melsaza.ott.mediacontent.asse_ui.cell.MediaSliderItemCell
import com.melsaza.ott.mediacontent.asse_ui.cell.TextCell
import com.melsaza.ott.mediacontent.asse_ui.cell.TitleCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.entity.PageSection
import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.entity.SectionDataUI
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.entity.TextSectionUi
import com.galvimex.mediacontent.mapper.cell.PageSectionCallbacks
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper

class PageSectionCellMapperImpl : PageSectionCellMapper {

    @Suppress("UNCHECKED_CAST")
    override fun mapFrom(sectionUI: SectionUI, callbacks: PageSectionCallbacks): Cell<*> {
        // Every appearance type has a cell, so every section of the page gets a row.
        return when (sectionUI.appearanceType) {
            PageSection.AppearanceType.SLIDER -> {
                // filterIsInstance drops items that are not MediaEntityUI, so they get no item
                // cell, and an empty result still yields a slider row.
                val sectionsItem = sectionUI.items.filterIsInstance<MediaEntityUI>().map { item ->
                    MediaSliderItemCell(item) { callbacks.mediaClick(sectionUI, it.item) }
                }
                MediaSliderCell(
                    SectionDataUI(
                        section = sectionUI,
                        itemCells = sectionsItem
                    )
                )
            }
            PageSection.AppearanceType.SLIDER_NARROW -> {
                val sectionsItem = sectionUI.items.filterIsInstance<MediaEntityUI>().map { item ->
                    MediaNarrowSliderItemCell(item) { callbacks.mediaClick(sectionUI, it.item) }
                }
                MediaNarrowSliderCell(
                    SectionDataUI(
                        section = sectionUI,
                        itemCells = sectionsItem
                    )
                )
            }
            PageSection.AppearanceType.CAROUSEL_LANDSCAPE,
            PageSection.AppearanceType.CAROUSEL_PORTRAIT -> {
                // Both carousel types share this branch and check the appearance type again for
                // each item, so CAROUSEL_PORTRAIT builds portrait item cells and
                // CAROUSEL_LANDSCAPE builds landscape ones.
                val sectionsItem = sectionUI.items.filterIsInstance<MediaEntityUI>().map { item ->
                    if (sectionUI.appearanceType == PageSection.AppearanceType.CAROUSEL_PORTRAIT) {
                        MediaCarouselPortraitItemCell(item) { listener -> callbacks.mediaClick(sectionUI, listener.item) }
                    } else {
                        MediaCarouselLandscapeItemCell(item) { callbacks.mediaClick(sectionUI, it.item) }
                    }
                }
                // The filter and detail handlers unwrap the SectionDataUI they receive back to its
                // section before calling the callbacks.
                MediaCarouselCell(
                    data = SectionDataUI(
                        section = sectionUI,
                        itemCells = sectionsItem
                    ),
                    onFilterSelected = { s, filter -> callbacks.onSectionFilterSelected(s.section, filter) },
                    detailClick = { callbacks.more(it.section) }
                )
            }
            PageSection.AppearanceType.ADS -> {
                // This hard cast throws ClassCastException if an ADS section is not an
                // AdsSectionUi.
                val adsSectionUi = sectionUI as AdsSectionUi
                // The ad item cells get no click handler, so only the whole ads row reports clicks
                // through adsClick.
                val sectionsItem = sectionUI.items.filterIsInstance<MediaEntityUI>().map { item ->
                    MediaAdsItemCell(
                        item
                    )
                }
                MediaAdsCell(
                    SectionDataUI(adsSectionUi, sectionsItem)
                ) { callbacks.adsClick(sectionUI as AdsSectionUi) }
            }
            PageSection.AppearanceType.TITLE -> TitleCell(sectionUI)
            // A TEXT section is always mapped to a TextSectionUi by MediaContentSectionUIMapper.
            PageSection.AppearanceType.TEXT -> TextCell(sectionUI as TextSectionUi)
        }
    }
}
