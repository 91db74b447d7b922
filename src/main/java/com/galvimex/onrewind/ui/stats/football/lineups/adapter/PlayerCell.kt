/*
 * Wraps one player as a cell using the row layout that LineupPlayerAdapter binds.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.adapter

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.football.lineups.entity.PlayerInfoUI

class PlayerCell(player: PlayerInfoUI) :
    Cell<PlayerInfoUI>(R.layout.onrewind_stats_lineups_player_item, player)
