/*
 * Wraps a Challenger as a selectable filter entry, copying its id, name and picture URL once at
 * construction.
 */
package com.galvimex.onrewind.ui.filter.entity

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.event.Challenger

data class ChallengerSectionItem(
    val challenger: Challenger,
    override val isSelected: Boolean
) : SectionItem() {
    override val id: String = challenger.id
    override val name: String? = challenger.name
    override val iconUrl: String? = challenger.pictureUrl
    override val defaultIconResId: Int = 0
    override val defaultTextResId: Int = R.string.onrewind_empty_string

    override fun equals(other: Any?): Boolean {
        // Passing the base check is not enough: two items with the same id and selection still
        // differ if their challengers differ.
        if (!super.equals(other)) return false
        if (other !is ChallengerSectionItem) return false
        return challenger == other.challenger
    }
}
