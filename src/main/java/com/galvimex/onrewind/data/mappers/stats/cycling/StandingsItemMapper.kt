/*
 * Maps one raw standings row into the domain row class for the given standings type. Rider rows
 * use RiderMapper and team rows use TeamMapper. The type decides which cast is applied. Missing
 * time, points, km or stage number become empty strings, while position is passed through
 * unchanged.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.RiderStandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.TeamStandingItemOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.CombativeStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualPointsRiderStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualTimeRiderStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsItem
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType
import com.galvimex.onrewind.domain.entity.stats.cycling.TeamStandings

class StandingsItemMapper(
    private val riderMapper: RiderMapper,
    private val teamMapper: TeamMapper
) {

    /**
     * The three rider types expect a RiderStandingsItemOnRewind and TEAM expects a
     * TeamStandingItemOnRewind. A row of the other class makes the `as` cast throw
     * ClassCastException, so the caller must pair rows with the right type.
     */
    fun mapFrom(item: StandingsItemOnRewind, type: StandingsType): StandingsItem {
        return when (type) {
            StandingsType.INDIVIDUAL_TIME -> mapRiderTimeStandings(item as RiderStandingsItemOnRewind)
            StandingsType.INDIVIDUAL_POINTS -> mapRiderPointsStandings(item as RiderStandingsItemOnRewind)
            StandingsType.COMBATIVE -> mapRiderCombativeStandings(item as RiderStandingsItemOnRewind)
            StandingsType.TEAM -> mapTeamStandings(item as TeamStandingItemOnRewind)
        }
    }

    /**
     * The rider is built from the same item, so row and rider share one source record.
     */
    private fun mapRiderTimeStandings(item: RiderStandingsItemOnRewind): IndividualTimeRiderStandings {
        return IndividualTimeRiderStandings(
            rider = riderMapper.mapFrom(rider = item),
            position = item.position,
            time = item.time ?: ""
        )
    }

    private fun mapRiderPointsStandings(item: RiderStandingsItemOnRewind): IndividualPointsRiderStandings {
        return IndividualPointsRiderStandings(
            rider = riderMapper.mapFrom(rider = item),
            position = item.position,
            points = item.points ?: ""
        )
    }

    /**
     * Combative rows carry no position, unlike the time and points rows; they hold the km and
     * stage number instead.
     */
    private fun mapRiderCombativeStandings(item: RiderStandingsItemOnRewind): CombativeStandings {
        return CombativeStandings(
            rider = riderMapper.mapFrom(rider = item),
            km = item.km ?: "",
            stageNumber = item.stageNumber ?: ""
        )
    }

    /**
     * The whole item is handed to teamMapper. Only position and time are read here, and time
     * defaults to "".
     */
    private fun mapTeamStandings(item: TeamStandingItemOnRewind): TeamStandings {
        return TeamStandings(
            team = teamMapper.mapFrom(team = item),
            position = item.position,
            time = item.time ?: ""
        )
    }

}
