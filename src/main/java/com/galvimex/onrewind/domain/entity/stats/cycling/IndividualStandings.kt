package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * A row about one rider; the team and nationality filters apply to these rows.
 */
sealed class IndividualStandings : StandingsItem() {
    abstract val rider: Rider
}
