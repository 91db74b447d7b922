/*
 * Picks the legend class for a standings type and fills its labels from a column-key-to-title map.
 * Any missing or null title becomes an empty string. The when covers every StandingsType without
 * an else, so a new type needs its own branch before this compiles.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.domain.entity.stats.cycling.CombativeLegend
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupLegend
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualPointsLegend
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualTimeLegend
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType
import com.galvimex.onrewind.domain.entity.stats.cycling.TeamLegend

class LegendMapper {

    fun mapFrom(type: StandingsType, titles: Map<String, String?>): GroupLegend {
        return when (type) {
            StandingsType.INDIVIDUAL_TIME -> mapIndividualTimeLegend(titles)
            StandingsType.INDIVIDUAL_POINTS -> mapIndividualPointsLegend(titles)
            StandingsType.TEAM -> mapTeamLegend(titles)
            StandingsType.COMBATIVE -> mapCombativeLegend(titles)
        }
    }

    /**
     * Reads "number", "team" and "time". Example: {"number": "Bib", "time": null} gives bib "Bib",
     * team "" and times "".
     */
    private fun mapIndividualTimeLegend(titles: Map<String, String?>) =
        IndividualTimeLegend(
            bib = titles["number"] ?: "",
            team = titles["team"] ?: "",
            times = titles["time"] ?: ""
        )

    /**
     * Same as the time legend except the third label comes from the "points" column.
     */
    private fun mapIndividualPointsLegend(titles: Map<String, String?>) =
        IndividualPointsLegend(
            bib = titles["number"] ?: "",
            team = titles["team"] ?: "",
            points = titles["points"] ?: ""
        )

    /**
     * Only the "time" column is read; every other title is ignored.
     */
    private fun mapTeamLegend(titles: Map<String, String?>) =
        TeamLegend(
            times = titles["time"] ?: ""
        )

    /**
     * The stage label comes from the "groupId" column, not a stage key. Distance comes from "km".
     */
    private fun mapCombativeLegend(titles: Map<String, String?>) =
        CombativeLegend(
            stage = titles["groupId"] ?: "",
            bib = titles["number"] ?: "",
            team = titles["team"] ?: "",
            km = titles["km"] ?: ""
        )

}
