/*
 * Serializable section description holding an id, a title, the default filters and the currently
 * selected filter.
 */
package com.galvimex.core.media.entity

import java.io.Serializable

class SectionDetailInfo(val id: String, val title: String, val defaultFilters: List<SectionFilter>, val selectedFilter: SectionFilter) : Serializable
