/*
 * Pairs a section filter with whether it is currently selected.
 */
package com.galvimex.core.media.entity

data class AdditionalFilterInfo(
    val filter: SectionFilter,
    val isSelected: Boolean
)
