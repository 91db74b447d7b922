/*
 * Turns a section into a cell that reports actions through the callbacks.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionUI

interface PageSectionCellMapper {
    fun mapFrom(sectionUI: SectionUI, callbacks: PageSectionCallbacks): Cell<*>
}
