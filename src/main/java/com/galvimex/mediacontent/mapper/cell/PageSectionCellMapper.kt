package com.galvimex.mediacontent.mapper.cell

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionUI

interface PageSectionCellMapper {
    /**
     * Returns null for a section with no cell; the page view model drops those nulls.
     */
    fun mapFrom(sectionUI: SectionUI, callbacks: PageSectionCallbacks): Cell<*>?
}
