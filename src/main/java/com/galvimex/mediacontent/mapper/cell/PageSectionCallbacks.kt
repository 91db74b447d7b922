/*
 * Receives user actions from section cells: ad taps, requests for more, media taps and filter
 * changes. The page view model implements it and turns each action into navigation or a section
 * reload.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.mediacontent.entity.SectionUI

interface PageSectionCallbacks {
    fun adsClick(section: AdsSectionUi)
    fun more(sectionUI: SectionUI)
    fun mediaClick(sectionUI: SectionUI, item: MediaEntityUI)

    // Optional callback; does nothing unless overridden
    fun onSectionFilterSelected(sectionUI: SectionUI, filter: SectionFilterUI) {
    }
}
