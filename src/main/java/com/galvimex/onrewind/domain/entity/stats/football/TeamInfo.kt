package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A football team; pictureUrl is its logo, null when unknown.
 */
data class TeamInfo(
    val id: String,
    val name: String,
    val shortName: String,
    val pictureUrl: String?
)
