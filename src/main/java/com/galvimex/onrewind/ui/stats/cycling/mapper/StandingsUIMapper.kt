package com.galvimex.onrewind.ui.stats.cycling.mapper

import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import com.galvimex.onrewind.ui.stats.cycling.page.entity.GroupPageUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.StandingsUI

/**
 * Turns one kind of standings into its group tabs. The selected tab is the group [groupId]; when
 * no group has that id it is the last group (the latest stage).
 */
class StandingsUIMapper {

    fun mapFrom(standings: Standings, groupId: String?): StandingsUI {
        val pages = standings.groups.map { group ->
            GroupPageUI(GroupPageUI.Group(standings.id, group.id), group.name)
        }
        val selectedIndex = standings.groups.indexOfFirst { it.id == groupId }
            .takeIf { it >= 0 }
            ?: pages.lastIndex.coerceAtLeast(0)
        return StandingsUI(
            pages = pages,
            selectedIndex = selectedIndex,
            hasTabs = pages.size > 1
        )
    }
}
