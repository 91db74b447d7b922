/*
 * Maps a section to a single title or text cell by its appearance type, and returns null for every
 * other type.
 */
package com.melsaza.ott.mediacontent.asse_ui.mapper

import com.melsaza.ott.mediacontent.asse_ui.cell.TextCell
import com.melsaza.ott.mediacontent.asse_ui.cell.TitleCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.entity.PageSection
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.entity.TextSectionUi
import com.galvimex.mediacontent.mapper.cell.CustomPageSectionCellMapper

class CustomPageSectionCellMapperImpl : CustomPageSectionCellMapper {

    override fun mapFrom(section: SectionUI): Cell<*>? {
        return when (section.appearanceType) {
            PageSection.AppearanceType.TITLE -> TitleCell(section)
            // The as? cast makes a TEXT section that is not a TextSectionUi give null rather than
            // throw.
            PageSection.AppearanceType.TEXT -> (section as? TextSectionUi)?.let { TextCell(it) }
            else -> null
        }
    }
}
