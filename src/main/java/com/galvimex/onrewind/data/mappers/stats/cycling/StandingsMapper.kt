/*
 * Converts a cycling standings payload into the domain Standings, rejecting the whole payload when
 * its stage id, stage name or ranking type is missing, and handing each group to
 * GroupStandingsMapper together with the resolved ranking type.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.GroupStandingsOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType

class StandingsMapper(private val groupStandingsMapper: GroupStandingsMapper) {
    fun mapFrom(standings: StandingsOnRewind<StandingsItemOnRewind>): Standings? {
        val stageId = standings.stageId ?: return null
        val stageName = standings.stageName ?: return null
        // An unknown or null ranking string makes mapType return null, so the whole standings
        // object is dropped rather than mapped with a guessed type.
        val rankingType = mapType(standings.rankingType) ?: return null
        val groupStandings = standings.groups.orEmpty().map { group: GroupStandingsOnRewind<StandingsItemOnRewind> ->
            groupStandingsMapper.mapFrom(group, rankingType)
        }
        return Standings(stageId, stageName, rankingType, groupStandings)
    }

    private fun mapType(rankingType: String?) = when (rankingType) {
        "individual" -> StandingsType.INDIVIDUAL_TIME
        "combative" -> StandingsType.COMBATIVE
        "team" -> StandingsType.TEAM
        "individual-points" -> StandingsType.INDIVIDUAL_POINTS
        else -> null
    }
}
