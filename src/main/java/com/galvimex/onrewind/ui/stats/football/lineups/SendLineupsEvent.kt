package com.galvimex.onrewind.ui.stats.football.lineups

import com.galvimex.onrewind.analytics.StatsEvent

/**
 * A stats event of the lineups tab: [action] ("tab", "team", "lineup_type"), the team shown and
 * the lineup page shown ("startup" / "substitutes"), each only when known.
 */
internal fun SendLineupsEvent(action: String, teamOrLineupParam: String?, lineup: String?): StatsEvent.Builder =
    StatsEvent.Builder()
        .setAction(action)
        .addParam(StatsEvent.PARAM_PAGE, StatsEvent.PAGE_LINE_UPS)
        .addParamIfNotNull(StatsEvent.PARAM_TEAM, teamOrLineupParam)
        .addParamIfNotNull(StatsEvent.PARAM_LINEUP, lineup)
