package com.galvimex.onrewind.ui.stats.football.latestresult

import com.galvimex.onrewind.analytics.StatsEvent

/**
 * A stats event of the latest results tab: [action] ("tab", "team") and the team shown, if any.
 */
internal fun SendLineupsEvent(action: String, team: String?): StatsEvent.Builder =
    StatsEvent.Builder()
        .setAction(action)
        .addParam(StatsEvent.PARAM_PAGE, StatsEvent.PAGE_LATEST_RESULTS)
        .addParamIfNotNull(StatsEvent.PARAM_TEAM, team)
