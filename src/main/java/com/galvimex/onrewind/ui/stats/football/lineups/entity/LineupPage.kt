/*
 * Describes one pager page: its players, whether names get event icons, and the string resource
 * for its title.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.entity

import androidx.annotation.StringRes
import com.galvimex.onrewind.ui.stats.football.lineups.adapter.PlayerCell

data class LineupPage(
    val players: List<PlayerCell>,
    val displayIcons: Boolean,
    @StringRes val titleResId: Int
)
