/*
 * Wraps one match as a list cell whose view type is the row layout that LatestResultAdapter binds.
 */
package com.galvimex.onrewind.ui.stats.football.latestresult.adapter

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.LatestResultMatchUI

class LatestResultCell(match: LatestResultMatchUI) :
    Cell<LatestResultMatchUI>(R.layout.onrewind_stats_latest_result_item, match)
