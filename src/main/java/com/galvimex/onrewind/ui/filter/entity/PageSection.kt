/*
 * Holds an ordered list of filter items of one item type.
 */
package com.galvimex.onrewind.ui.filter.entity

data class PageSection<T : SectionItem>(val items: List<T>)
