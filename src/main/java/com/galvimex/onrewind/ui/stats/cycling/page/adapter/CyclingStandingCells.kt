package com.galvimex.onrewind.ui.stats.cycling.page.adapter

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.cycling.page.entity.RiderResultStandingItemUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.TeamStandingItemUI

/** A rider of a time classification (result = time). */
class RiderTimeStandingCell(item: RiderResultStandingItemUI) :
    Cell<RiderResultStandingItemUI>(R.layout.onrewind_stats_cycling_standings_item_rider, item, item.id)

/** A rider of a points classification (result = points). */
class RiderPointsStandingCell(item: RiderResultStandingItemUI) :
    Cell<RiderResultStandingItemUI>(R.layout.onrewind_stats_cycling_standings_item_rider, item, item.id)

/** A rider of the combativity classification (rank = stage, result = km). */
class RiderCombativeStandingCell(item: RiderResultStandingItemUI) :
    Cell<RiderResultStandingItemUI>(R.layout.onrewind_stats_cycling_standings_item_rider, item, item.id)

/** A team of the team classification. */
class TeamStandingCell(item: TeamStandingItemUI) :
    Cell<TeamStandingItemUI>(R.layout.onrewind_stats_cycling_standings_item_team, item, item.id)
