/*
 * Splits section items into pages of eight in order; 17 items give pages of 8, 8 and 1, and an
 * empty list gives no pages.
 */
package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.ui.filter.entity.PageSection
import com.galvimex.onrewind.ui.filter.entity.SectionItem

class PageSectionMapper {

    fun <T : SectionItem> map(items: List<T>): List<PageSection<T>> {
        return items.asSequence()
            .chunked(PAGE_SIZE)
            .map { PageSection(it) }
            .toList()
    }

    private companion object {
        @Deprecated("")
        const val PAGE_SIZE = 8
    }
}
