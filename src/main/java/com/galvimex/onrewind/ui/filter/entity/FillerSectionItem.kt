/*
 * Never-selected placeholder with no name or icon; under the inherited equality, fillers with the
 * same id are equal whatever their weight.
 */
package com.galvimex.onrewind.ui.filter.entity

class FillerSectionItem(override val id: String, val weight: Int) : SectionItem() {
    override val isSelected: Boolean = false
    override val iconUrl: String? = null
    override val name: String? = null
    override val defaultIconResId: Int = 0
    override val defaultTextResId: Int = 0
}
