/*
 * Turns a section's additional filters into UI filters headed by an ALL entry, or returns an empty
 * list when there are none.
 */
package com.galvimex.mediacontent.mapper

import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.mediacontent.entity.SectionFilterUI

class SectionAdditionalFilterUIMapper {

    fun mapFrom(section: PageSection): List<SectionFilterUI> {
        if (section.additionalFilter.isEmpty()) {
            return emptyList()
        }
        // ALL is selected only when no other filter is. For example, with A unselected and B
        // selected, ALL is unselected.
        val selected = section.additionalFilter.any { filter -> filter.isSelected }
        return mutableListOf(
            SectionFilterUI(
                sectionFilter = SectionFilter.ALL,
                isSelected = !selected
            )
        ).apply {
            addAll(section.additionalFilter.map {
                SectionFilterUI(
                    sectionFilter = it.filter,
                    isSelected = it.isSelected
                )
            })
        }
    }
}
