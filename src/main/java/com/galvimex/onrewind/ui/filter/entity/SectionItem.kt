/*
 * Base for filter entries that supply id, selection state, display text and icon; equality
 * defaults to matching id and selection.
 */
package com.galvimex.onrewind.ui.filter.entity

import java.util.Objects

abstract class SectionItem {

    abstract val id: String
    abstract val isSelected: Boolean

    abstract val name: String?
    abstract val iconUrl: String?
    abstract val defaultIconResId: Int
    abstract val defaultTextResId: Int

    override fun hashCode(): Int  = Objects.hash(id,  isSelected)

    override fun equals(other: Any?): Boolean {
        // Any SectionItem subtype passes this check, not just the same class.
        return if (other is SectionItem) {
            id == other.id
                    && isSelected == other.isSelected
        } else {
            false
        }
    }
}
