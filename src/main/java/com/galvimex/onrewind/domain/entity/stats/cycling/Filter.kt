package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * A filter of a group's riders, by team or by nationality.
 */
data class Filter(
    val type: Type,
    val items: List<FilterItem>
) {
    enum class Type {
        COUNTRY,
        TEAM
    }
}
