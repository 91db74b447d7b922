package com.galvimex.onrewind.ui.stats.football.standings

import com.galvimex.onrewind.analytics.StatsEvent

/**
 * A stats event of the standings tab: [action] ("tab", "stage_type") and the kind of stage shown
 * ("group", "knockout", "domestic"), when known.
 */
internal fun lineupsEventAction(action: String, stage: String?): StatsEvent.Builder =
    StatsEvent.Builder()
        .setAction(action)
        .addParam(StatsEvent.PARAM_PAGE, StatsEvent.PAGE_TABLE)
        .addParamIfNotNull(StatsEvent.PARAM_STAGE, stage)
