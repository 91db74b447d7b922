/*
 * Pairs a section model with the adapter cells that render it. Equality checks the section first,
 * then cells one by one with their identity and content checks. The hash uses only the section
 * hash and the cell count, so it stays consistent with equals.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.components.adapter.recycler.data.Cell

data class SectionDataUI<SECTION : SectionUI>(
    val section: SECTION,
    val itemCells: List<Cell<*>>
) {

    /**
     * Cells are compared pairwise in order with isSameItem and isSameContent, not
     * Cell.equals, so a reordered list is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection allows comparison across SECTION types; section equality then
        // decides.
        if (other !is SectionDataUI<*>) return false

        if (section != other.section) return false
        if (!compareCells(itemCells, other.itemCells)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = section.hashCode()
        // Equal instances have the same list size, because compareCells returns false on any size
        // mismatch.
        result = 31 * result + itemCells.size
        return result
    }

    private fun compareCells(aCells: List<Cell<*>>, bCells: List<Cell<*>>): Boolean {
        if (aCells.size != bCells.size) return false
        for (i in aCells.indices) {
            val aCell = aCells[i]
            val bCell = bCells[i]
            // Short-circuits: isSameContent runs only when isSameItem is true.
            if (!aCell.isSameItem(bCell) || !aCell.isSameContent(bCell)) {
                return false
            }
        }

        return true
    }
}
