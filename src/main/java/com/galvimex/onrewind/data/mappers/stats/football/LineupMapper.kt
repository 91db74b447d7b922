/*
 * Turns one team's raw lineup into a TeamLineup made of team identity, tactic, optional coach, and
 * the starting and substitute players, each player mapped field by field. Null strings and null
 * lists become empty values, while a null coach and a null picture URL are passed through as null.
 */
package com.galvimex.onrewind.data.mappers.stats.football

import com.galvimex.onrewind.data.models.stats.football.CoachOnRewind
import com.galvimex.onrewind.data.models.stats.football.LineupsOnRewind
import com.galvimex.onrewind.data.models.stats.football.PlayerOnRewind
import com.galvimex.onrewind.domain.entity.stats.football.CoachInfo
import com.galvimex.onrewind.domain.entity.stats.football.PlayerInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamLineup

class LineupMapper {

    fun mapFrom(lineup: LineupsOnRewind): TeamLineup {
        val team = mapTeam(lineup)
        val coach = mapCoach(lineup.coachOnRewind)

        // Starters and substitutes keep the order of the source lists.
        val startup = lineup.startup.orEmpty().map {
            mapPlayer(it)
        }

        val substitutes = lineup.substitutes.orEmpty().map {
            mapPlayer(it)
        }

        return TeamLineup(team, lineup.tactic.orEmpty(), coach, startup, substitutes)
    }

    private fun mapTeam(lineup: LineupsOnRewind): TeamInfo = TeamInfo(
        lineup.id.orEmpty(),
        lineup.name.orEmpty(),
        lineup.shortName.orEmpty(),
        lineup.pictureUrl
    )

    private fun mapCoach(coach: CoachOnRewind?): CoachInfo? = if (coach == null) {
        null
    } else {
        CoachInfo(coach.name.orEmpty(), coach.firstName.orEmpty())
    }

    private fun mapPlayer(player: PlayerOnRewind): PlayerInfo {
        // Pitch coordinates are divided by 100f, so an xPos of 50 becomes 0.5; the other fields
        // are copied as they are, apart from null strings becoming empty.
        return PlayerInfo(
            player.positionId.orEmpty(),
            player.name.orEmpty(),
            player.firstName.orEmpty(),
            player.nickName.orEmpty(),
            player.numShirt,
            player.xPos / 100f,
            player.yPos / 100f,
            player.goals,
            player.ownGoals,
            player.isCaptain,
            player.yellowCards,
            player.redCards,
            player.substitutedIn,
            player.substitutedOut
        )
    }
}
