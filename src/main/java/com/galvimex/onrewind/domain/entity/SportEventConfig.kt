/*
 * Holds sport event ids; only eventId is required, the rest default to null.
 */
package com.galvimex.onrewind.domain.entity

class SportEventConfig(
    val homeTeamId: String? = null,
    val awayTeamId: String? = null,
    val gameId: String? = null,
    val competitionId: String? = null,
    val eventId: String
) : EventConfig()
