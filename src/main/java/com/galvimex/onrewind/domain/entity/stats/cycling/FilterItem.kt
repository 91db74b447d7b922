package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * One choice of a filter; id is the team or country id the riders are matched on.
 */
data class FilterItem(
    val id: String,
    val title: String,
    val countryFlagUrl: String?
)
