/*
 * Polls the standings interactor at once and then every 30 seconds, turns each response into one
 * round of adapter cells per stage, and publishes the result on the main thread into the base data
 * state. Each round's items form one flat list in which every group or knockout round starts with
 * a legend cell, continues with team rows and ends each group or tie with a divider cell. The set
 * of team ids to highlight travels from the response down to every row mapper as the isSelected
 * flag. The interactor must be injected before subscribeData runs.
 */
package com.galvimex.onrewind.ui.stats.football.standings

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.football.GroupRoundInfo
import com.galvimex.onrewind.domain.entity.stats.football.GroupStanding
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutDoubleLegStanding
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutRoundInfo
import com.galvimex.onrewind.domain.entity.stats.football.KnockoutSingleLegStanding
import com.galvimex.onrewind.domain.entity.stats.football.StageInfo
import com.galvimex.onrewind.domain.entity.stats.football.StageType
import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.subscribeResultDataState
import com.galvimex.onrewind.ui.stats.common.viewmodel.wrapWithResult
import com.galvimex.onrewind.ui.stats.football.standings.adapter.DividerCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.GroupLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.GroupStandingCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutDoubleLegLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutDoubleLegStandingCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutSingleLegLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutSingleLegStandingCell
import com.galvimex.onrewind.ui.stats.football.standings.entity.GroupStandingUI
import com.galvimex.onrewind.ui.stats.football.standings.entity.KnockoutStandingUI
import com.galvimex.onrewind.ui.stats.football.standings.entity.RoundInfoUI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StandingsViewModel : BaseStateViewModel<List<RoundInfoUI>>() {
    /**
     * Lateinit: set by the fragment's factory through statsComponent.inject before reloadData
     * triggers loading.
     */
    @Inject
    lateinit var competitionStandingsInteractor: GetCompetitionStandingsInteractor

    /**
     * force is only passed on to subscribeResultDataState together with the shared baseDataState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        val dataSingle = Observable
            .interval(0, 30, TimeUnit.SECONDS)
            .switchMapSingle {
                // The mapping and wrapWithResult apply inside the inner Single, so each poll's
                // outcome is wrapped on its own before joining the interval stream.
                competitionStandingsInteractor.execute()
                    .map { standingsInfo ->
                        standingsInfo.stages.mapNotNull { stage ->
                            mapStage(stage, standingsInfo.teamsToHighlight)
                        }
                    }
                    .wrapWithResult()
            }
            .observeOn(AndroidSchedulers.mainThread())

        return dataSingle.subscribeResultDataState(baseDataState, force)
    }

    /**
     * KNOCKOUT, GROUP and DOMESTIC stages become rounds; a domestic league is one untitled group.
     */
    private fun mapStage(stage: StageInfo, selectedTeamIds: Set<String>): RoundInfoUI? {
        return when (stage.type) {
            // Every group of a knockout stage must be a KnockoutRoundInfo, or the cast throws; the
            // per-round cell lists are flattened into one list in stage order.
            StageType.KNOCKOUT -> {
                RoundInfoUI(
                    label = stage.name,
                    stageType = stage.type,
                    items = stage.groups
                        .map { group ->
                            mapKnockoutRound(
                                round = group as KnockoutRoundInfo,
                                selectedTeamIds = selectedTeamIds
                            )
                        }
                        .flatten()
                )
            }
            // Group and domestic stages share one mapping, and each of their groups must be a
            // GroupRoundInfo for the cast to succeed.
            StageType.GROUP, StageType.DOMESTIC -> {
                RoundInfoUI(
                    label = stage.name,
                    stageType = stage.type,
                    items = stage.groups
                        .map { group ->
                            mapGroup(
                                group = group as GroupRoundInfo,
                                selectedTeamIds = selectedTeamIds
                            )
                        }
                        .flatten()
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Rows keep the order of group.standings, with no sorting; for example a group of 4 teams
     * yields 6 cells: legend, 4 rows, divider keyed by the group id.
     */
    private fun mapGroup(group: GroupRoundInfo, selectedTeamIds: Set<String>): List<Cell<*>> {
        return mutableListOf<Cell<*>>()
            .apply {
                this += GroupLegendCell(group.name.uppercase())
                this += group.standings
                    .map { standing ->
                        mapGroupStanding(
                            standing = standing,
                            isSelected = standing.team.id in selectedTeamIds
                        )
                    }
                    .map { standing ->
                        GroupStandingCell(groupStanding = standing)
                    }
                this += DividerCell(key = group.id)
            }
    }

    /**
     * Each tie in round.standings becomes three cells, so a round with 2 ties yields 7 cells:
     * legend, then two team rows and a divider per tie.
     */
    private fun mapKnockoutRound(round: KnockoutRoundInfo, selectedTeamIds: Set<String>): List<Cell<*>> {
        return mutableListOf<Cell<*>>()
            .apply {
                // isSingleLeg picks both the legend cell and the row type, so it must agree with
                // the actual type of the standings in the round.
                this += when {
                    round.isSingleLeg -> KnockoutSingleLegLegendCell(round.name.uppercase())
                    else -> KnockoutDoubleLegLegendCell(round.name.uppercase())
                }
                when {
                    round.isSingleLeg -> {
                        // Each pair is mapped twice with the roles swapped, so every row compares
                        // its own team against the opponent and is highlighted only by its own
                        // team id.
                        this += round.standings
                            .flatMap { group ->
                                listOf(
                                    mapKnockoutSingleLegStanding(
                                        first = group.first as KnockoutSingleLegStanding,
                                        second = group.second as KnockoutSingleLegStanding,
                                        isSelected = group.first.team.id in selectedTeamIds
                                    ),
                                    mapKnockoutSingleLegStanding(
                                        first = group.second as KnockoutSingleLegStanding,
                                        second = group.first as KnockoutSingleLegStanding,
                                        isSelected = group.second.team.id in selectedTeamIds
                                    ),
                                    DividerCell(
                                        key = group.first.team.id + group.second.team.id
                                    )
                                )
                            }
                    }
                    else -> {
                        // Same three-cell layout as the single-leg branch, but both standings of
                        // each pair must be KnockoutDoubleLegStanding.
                        this += round.standings
                            .flatMap { group ->
                                listOf(
                                    mapKnockoutDoubleLegStanding(
                                        first = group.first as KnockoutDoubleLegStanding,
                                        second = group.second as KnockoutDoubleLegStanding,
                                        isSelected = group.first.team.id in selectedTeamIds
                                    ),
                                    mapKnockoutDoubleLegStanding(
                                        first = group.second as KnockoutDoubleLegStanding,
                                        second = group.first as KnockoutDoubleLegStanding,
                                        isSelected = group.second.team.id in selectedTeamIds
                                    ),
                                    DividerCell(
                                        key = group.first.team.id + group.second.team.id
                                    )
                                )
                            }
                    }
                }

            }
    }

    /**
     * Numbers become strings for display, the team name is uppercased, and the sign of evolution
     * chooses the icon.
     */
    private fun mapGroupStanding(standing: GroupStanding, isSelected: Boolean) = GroupStandingUI(
        teamId = standing.team.id,
        rank = standing.position.toString(),
        evolutionIconResId = mapEvolutionIcon(standing.evolution),
        teamLogo = standing.team.pictureUrl,
        teamName = standing.team.name.uppercase(),
        gamesPlayed = standing.totalMatchPlayed.toString(),
        wins = standing.totalMatchWin.toString(),
        draws = standing.totalMatchDraw.toString(),
        loses = standing.totalMatchLost.toString(),
        points = standing.points.toString(),
        isSelected = isSelected
    )

    /**
     * Winner flags use strict comparison, so equal scores leave both teams unflagged; for example
     * aggregates of 3 and 3 make neither isWinner true. The second-leg comparison treats the
     * marker value like a score, so two unscored second legs flag no winner.
     */
    private fun mapKnockoutDoubleLegStanding(first: KnockoutDoubleLegStanding, second: KnockoutDoubleLegStanding, isSelected: Boolean): KnockoutDoubleLegStandingCell {
        val agg = KnockoutStandingUI(
            teamId = first.team.id,
            teamLogo = first.team.pictureUrl,
            teamName = first.team.name.uppercase(),
            firstLeg = first.firstLeg.toString(),
            aggregate = first.agg.toString(),
            secondLeg = when {
                // -36484 marks a second leg without a score
                first.secondLeg != -36484 -> first.secondLeg.toString()
                else -> "-"
            },
            isFirstLegWinner = first.firstLeg > second.firstLeg,
            isSecondLegWinner = first.secondLeg > second.secondLeg,
            isWinner = first.agg > second.agg,
            isSelected = isSelected
        )

        return KnockoutDoubleLegStandingCell(standing = agg)
    }

    private fun mapKnockoutSingleLegStanding(
        first: KnockoutSingleLegStanding,
        second: KnockoutSingleLegStanding,
        isSelected: Boolean
    ): KnockoutSingleLegStandingCell {
        // Single-leg rows show only the aggregate; leg texts are empty and the leg winner flags
        // are always false.
        val agg = KnockoutStandingUI(
            teamId = first.team.id,
            teamLogo = first.team.pictureUrl,
            teamName = first.team.name.uppercase(),
            firstLeg = "",
            aggregate = first.agg.toString(),
            secondLeg = "",
            isFirstLegWinner = false,
            isSecondLegWinner = false,
            isWinner = first.agg > second.agg,
            isSelected = isSelected
        )

        return KnockoutSingleLegStandingCell(standing = agg)
    }

    /**
     * For example an evolution of -2 gives the down icon, 3 the up icon and 0 the neutral one.
     */
    private fun mapEvolutionIcon(value: Int): Int {
        return when {
            value < 0 -> R.drawable.onrewind_stats_standings_evolution_down
            value > 0 -> R.drawable.onrewind_stats_standings_evolution_up
            else -> R.drawable.onrewind_stats_standings_evolution_neutral
        }
    }
}
