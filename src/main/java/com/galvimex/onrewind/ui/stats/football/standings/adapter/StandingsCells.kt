package com.galvimex.onrewind.ui.stats.football.standings.adapter

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.football.standings.entity.GroupStandingUI
import com.galvimex.onrewind.ui.stats.football.standings.entity.KnockoutStandingUI

/** Header of a group table, with the group name. */
class GroupLegendCell(name: String) :
    Cell<String>(R.layout.onrewind_stats_standings_group_legend, name)

/** Header of a single-match knockout round, with the round name. */
class KnockoutSingleLegLegendCell(name: String) :
    Cell<String>(R.layout.onrewind_stats_standings_knockout_single_leg_legend, name)

/** Header of a two-legged knockout round, with the round name. */
class KnockoutDoubleLegLegendCell(name: String) :
    Cell<String>(R.layout.onrewind_stats_standings_knockout_double_leg_legend, name)

/** One team of a group table; a row stays the same row while its team does. */
class GroupStandingCell(groupStanding: GroupStandingUI) :
    Cell<GroupStandingUI>(R.layout.onrewind_stats_standings_group_standing, groupStanding, groupStanding.teamId)

/** One team of a single-match tie. */
class KnockoutSingleLegStandingCell(standing: KnockoutStandingUI) :
    Cell<KnockoutStandingUI>(R.layout.onrewind_stats_standings_knockout_single_leg_item, standing, standing.teamId)

/** One team of a two-legged tie. */
class KnockoutDoubleLegStandingCell(standing: KnockoutStandingUI) :
    Cell<KnockoutStandingUI>(R.layout.onrewind_stats_standings_knockout_double_leg_item, standing, standing.teamId)

/** Space after a group or a tie; [key] tells the dividers of one list apart. */
class DividerCell(key: String) :
    Cell<String>(R.layout.onrewind_stats_standings_divider, key, key)
