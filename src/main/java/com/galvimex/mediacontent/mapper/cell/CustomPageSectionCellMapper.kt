/*
 * Turns one section into a list cell, or null when no cell applies.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionUI

interface CustomPageSectionCellMapper {
    fun mapFrom(section: SectionUI): Cell<*>?
}
