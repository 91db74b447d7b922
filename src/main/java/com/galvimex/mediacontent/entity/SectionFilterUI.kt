/*
 * Wraps a core filter with its selection state and builds its display title: a localized string
 * for ALL, otherwise the filter's name.
 */
package com.galvimex.mediacontent.entity

import android.content.Context
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.mediacontent.R

data class SectionFilterUI(
    val sectionFilter: SectionFilter,
    val isSelected: Boolean
) {

    fun getTitle(context: Context): String = if (sectionFilter == SectionFilter.ALL) {
        context.getString(R.string.home_carousel_filters_default)
    } else {
        sectionFilter.name
    }
}
