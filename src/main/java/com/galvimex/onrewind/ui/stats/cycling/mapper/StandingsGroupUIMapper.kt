/*
 * Turns one domain standings group into the GroupUI that the cycling standings page renders.
 * mapFrom picks a row mapper from the group's standingsType, wraps each item in the matching
 * adapter cell, and resolves every filter against the caller's current selections. The private
 * mappers are pure conversions that turn numbers into text and upper-case team names, so the same
 * input always gives an equal GroupUI.
 */
package com.galvimex.onrewind.ui.stats.cycling.mapper

import com.galvimex.onrewind.domain.entity.stats.cycling.CombativeStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.Filter
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualPointsRiderStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualTimeRiderStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType
import com.galvimex.onrewind.domain.entity.stats.cycling.TeamStandings
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.RiderCombativeStandingCell
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.RiderPointsStandingCell
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.RiderTimeStandingCell
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.TeamStandingCell
import com.galvimex.onrewind.ui.stats.cycling.page.entity.FilterUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.GroupUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.RiderResultStandingItemUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.TeamStandingItemUI

class StandingsGroupUIMapper {

    fun mapFrom(
        standings: Standings,
        group: GroupStandings,
        selectedFilters: Map<Filter.Type, String>
    ): GroupUI {
        // Every element of group.standings must be the class that matches standingsType, or the
        // cast throws ClassCastException. Each branch casts, converts to a UI item, then wraps it
        // in its cell, keeping the source order.
        val cells = when (group.standingsType) {
            StandingsType.INDIVIDUAL_TIME -> group.standings
                .map { it as IndividualTimeRiderStandings }
                .map { mapIndividualTimeStanding(it) }
                .map { RiderTimeStandingCell(it) }
            StandingsType.COMBATIVE -> group.standings
                .map { it as CombativeStandings }
                .map { mapCombativeStanding(it) }
                .map { RiderCombativeStandingCell(it) }
            StandingsType.INDIVIDUAL_POINTS -> group.standings
                .map { it as IndividualPointsRiderStandings }
                .map { mapIndividualPointsStanding(it) }
                .map { RiderPointsStandingCell(it) }
            StandingsType.TEAM -> group.standings
                .map { it as TeamStandings }
                .map { mapTeamStanding(it) }
                .map { TeamStandingCell(it) }
        }
        // Filters keep the group's order; GroupFragment shows at most the first two.
        val filters = group.filters.map { mapFilter(it, selectedFilters) }
        // The standings name comes from the parent Standings and the group name from the group.
        // Type and legend pass through unchanged so the fragment can choose a legend view.
        return GroupUI(standings.name, group.name, cells, group.standingsType, group.legend, filters)
    }

    private fun mapIndividualTimeStanding(item: IndividualTimeRiderStandings): RiderResultStandingItemUI {
        // Position and bib number become text through string templates, e.g. position 3 and number
        // 21 give "3" and "21". Kotlin's uppercase() ignores the device locale.
        return RiderResultStandingItemUI(
            id = item.rider.id,
            rank = "${item.position}",
            flagUrl = item.rider.flagUrl,
            name = item.rider.name,
            bibNumber = "${item.rider.number}",
            teamName = item.rider.teamName.uppercase(),
            result = item.time
        )
    }

    private fun mapIndividualPointsStanding(item: IndividualPointsRiderStandings): RiderResultStandingItemUI {
        return RiderResultStandingItemUI(
            id = item.rider.id,
            rank = "${item.position}",
            flagUrl = item.rider.flagUrl,
            name = item.rider.name,
            bibNumber = "${item.rider.number}",
            teamName = item.rider.teamName.uppercase(),
            result = item.points
        )
    }

    private fun mapCombativeStanding(item: CombativeStandings): RiderResultStandingItemUI {
        // Combative rows reuse the rider row shape: the stage number fills the rank slot and km
        // fills the result slot.
        return RiderResultStandingItemUI(
            id = item.rider.id,
            rank = item.stageNumber,
            flagUrl = item.rider.flagUrl,
            name = item.rider.name,
            bibNumber = "${item.rider.number}",
            teamName = item.rider.teamName.uppercase(),
            result = item.km
        )
    }

    private fun mapTeamStanding(item: TeamStandings): TeamStandingItemUI {
        // A team row maps only id, position text, upper-cased name and time.
        return TeamStandingItemUI(
            id = item.team.id,
            rank = "${item.position}",
            name = item.team.name.uppercase(),
            result = item.time
        )
    }

    private fun mapFilter(filter: Filter, selectedFilters: Map<Filter.Type, String>): FilterUI {
        val selectedItemId = selectedFilters[filter.type]
        // indexOfFirst gives -1 when nothing matches, including when the type has no selection or
        // items is empty, and coerceAtLeast(0) turns that into 0. For example, ids [a, b, c] with
        // "b" selected give 1, and with "x" give 0.
        return FilterUI(
            type = filter.type,
            items = filter.items,
            selectedIndex = filter.items.indexOfFirst { it.id == selectedItemId }
                .coerceAtLeast(0)
        )
    }
}
