/*
 * Maps a football competition stage into a StageInfo whose rounds are either group tables or
 * knockout ties. The stage type is decided once from the type string and the group count, and that
 * one type then picks how every group of the stage is mapped. Group and domestic rounds list one
 * standing per team; knockout rounds read the standings as consecutive pairs of opposing teams,
 * with single-leg or two-leg scores.
 */
package com.galvimex.onrewind.data.mappers.stats.football

import com.galvimex.onrewind.data.models.stats.football.OnRewindGroup
import com.galvimex.onrewind.data.models.stats.football.OnRewindStage
import com.galvimex.onrewind.data.models.stats.football.OnRewindStandings
import com.galvimex.onrewind.domain.entity.stats.football.GroupRoundInfo
import com.galvimex.onrewind.domain.entity.stats.football.GroupStanding
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutDoubleLegStanding
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutRoundInfo
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutSingleLegStanding
import com.galvimex.onrewind.domain.entity.stats.football.RoundInfo
import com.galvimex.onrewind.domain.entity.stats.football.StageInfo
import com.galvimex.onrewind.domain.entity.stats.football.StageType
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo

class StageMapper {

    fun mapFrom(stage: OnRewindStage): StageInfo {
        // A stage with zero or one group counts as domestic; this flag only changes the result
        // when the type is group.
        val isDomesticStage = (stage.groups.orEmpty().size <= 1)

        val mappedStageType = mapStageType(stage.type, isDomesticStage)

        val mappedRounds = stage.groups.orEmpty().map { group ->
            mapRound(group, mappedStageType)
        }

        return StageInfo(stage.stageName.orEmpty(), mappedStageType, mappedRounds)
    }

    /**
     * Examples: "group" with three groups gives GROUP, "group" with one group gives DOMESTIC,
     * "knockout" gives KNOCKOUT whatever the count, and null or any other string falls back to
     * GROUP.
     */
    private fun mapStageType(type: String?, isDomestic: Boolean): StageType {
        val mappedStageType = when (type) {
            GROUP -> {
                if (isDomestic) {
                    StageType.DOMESTIC
                } else {
                    StageType.GROUP
                }
            }
            KNOCKOUT -> StageType.KNOCKOUT
            else -> StageType.GROUP
        }
        return mappedStageType
    }

    private fun mapRound(group: OnRewindGroup, stageType: StageType): RoundInfo {
        return when (stageType) {
            StageType.GROUP -> mapGroupRound(group, stageType)
            StageType.KNOCKOUT -> mapKnockoutRound(group)
            StageType.DOMESTIC -> mapGroupRound(group, stageType)
        }
    }

    /**
     * Domestic rounds always get an empty group name, while group stages keep the source name;
     * null ids and names become empty.
     */
    private fun mapGroupRound(group: OnRewindGroup, stageType: StageType): GroupRoundInfo {
        return GroupRoundInfo(
            group.groupId.orEmpty(),
            if (stageType == StageType.DOMESTIC) "" else group.groupName.orEmpty(),
            stageType,
            group.standings.orEmpty().map { mapGroupStanding(it) }
        )
    }

    private fun mapKnockoutRound(group: OnRewindGroup): KnockoutRoundInfo {
        // The round is treated as single-leg unless its stats list names "secondLegScore"; a null
        // stats list therefore means single-leg.
        val is1LegStanding = !group.stats.orEmpty().contains("secondLegScore")
        val standings = if (is1LegStanding) {
            group.standings.orEmpty().map {
                mapKnockout1LegStanding(it)
            }
        } else {
            group.standings.orEmpty().map {
                mapKnockout2LegStanding(it)
            }
        }
        // Standings are paired in order, entries 0 and 1 forming one tie and 2 and 3 the next;
        // with five standings the chunks have sizes 2, 2 and 1, and the lone last team is dropped.
        return KnockoutRoundInfo(
            group.groupId.orEmpty(),
            group.groupName.orEmpty(),
            is1LegStanding,
            standings.chunked(2).filter { pair -> pair.size > 1}.map { pair -> pair[0] to pair[1] }
        )
    }

    private fun mapGroupStanding(onRewindStandings: OnRewindStandings): GroupStanding {
        val team = mapTeam(onRewindStandings)
        return GroupStanding(
            team,
            onRewindStandings.position,
            onRewindStandings.evolution,
            onRewindStandings.points,
            onRewindStandings.totalMatchPlayed,
            onRewindStandings.totalMatchWin,
            onRewindStandings.totalMatchDraw,
            onRewindStandings.totalMatchLost
        )
    }

    /**
     * The first leg and aggregate are copied unchanged; only a null second leg is replaced.
     */
    private fun mapKnockout2LegStanding(onRewindStandings: OnRewindStandings): KnockoutDoubleLegStanding {
        val team = mapTeam(onRewindStandings)
        // -36484 is the sentinel for a missing second leg
        return KnockoutDoubleLegStanding(
            team,
            onRewindStandings.firstLeg,
            onRewindStandings.secondLeg ?: -36484,
            onRewindStandings.agg
        )
    }

    private fun mapKnockout1LegStanding(onRewindStandings: OnRewindStandings): KnockoutSingleLegStanding {
        val team = mapTeam(onRewindStandings)
        return KnockoutSingleLegStanding(team, onRewindStandings.agg)
    }

    private fun mapTeam(onRewindStandings: OnRewindStandings): TeamInfo {
        return TeamInfo(
            onRewindStandings.id.orEmpty(),
            onRewindStandings.name.orEmpty(),
            onRewindStandings.shortName.orEmpty(),
            onRewindStandings.pictureUrl
        )
    }

    companion object {
        private const val GROUP = "group"
        private const val KNOCKOUT = "knockout"
    }
}
