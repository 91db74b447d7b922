/*
 * Parses four stages from inline JSON with Gson and maps them through StageMapper. They then pass
 * through the test's Repository and GetCompetitionStandingsInteractor into StandingsViewModel. The
 * test checks the tabs and rows the view model publishes. The JSON covers a one-group league, two
 * groups, a single-leg knockout with an odd team out, and a two-legged knockout with level
 * aggregates and unplayed second legs. The repository's config names team a as home and d as away,
 * which decides the highlighted rows.
 */
package com.galvimex.onrewind.stats

import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.data.mappers.stats.football.StageMapper
import com.galvimex.onrewind.data.models.stats.football.OnRewindStage
import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.LatestResults
import com.galvimex.onrewind.domain.entity.stats.football.StageInfo
import com.galvimex.onrewind.domain.entity.stats.football.StageType
import com.galvimex.onrewind.domain.entity.stats.football.TeamsLineups
import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.football.standings.StandingsViewModel
import com.galvimex.onrewind.ui.stats.football.standings.adapter.GroupLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutDoubleLegLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.adapter.KnockoutSingleLegLegendCell
import com.galvimex.onrewind.ui.stats.football.standings.entity.GroupStandingUI
import com.galvimex.onrewind.ui.stats.football.standings.entity.KnockoutStandingUI
import com.galvimex.onrewind.ui.stats.football.standings.entity.RoundInfoUI
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a competition's stages (league, groups, single and two-legged knockout rounds) become standings tabs and rows. */
@RunWith(RobolectricTestRunner::class)
class StandingsRulesTest {

    /**
     * Builds one team entry. extra is spliced in raw, so it must be valid JSON members with no
     * leading comma.
     */
    private fun team(id: String, extra: String) = """{"id":"$id","name":"Team $id","shortName":"$id","pictureUrl":null,$extra}"""

    /**
     * The stage order here is the tab order expected below. The Finale's third team z and the
     * semi-finals' null secondLeg values are the edge cases under test.
     */
    private val json = """[
      {"stageName":"Saison","type":"group","groups":[{"groupId":"l","groupName":"Ligue","stats":["points"],"standings":[
        ${team("a", "\"position\":1,\"evolution\":2,\"points\":7,\"totalMatchPlayed\":3,\"totalMatchWin\":2,\"totalMatchDraw\":1,\"totalMatchLost\":0")},
        ${team("b", "\"position\":2,\"evolution\":-1,\"points\":4,\"totalMatchPlayed\":3,\"totalMatchWin\":1,\"totalMatchDraw\":1,\"totalMatchLost\":1")}]}]},
      {"stageName":"Poules","type":"group","groups":[
        {"groupId":"g1","groupName":"Groupe A","standings":[${team("c", "\"position\":1,\"points\":3")}]},
        {"groupId":"g2","groupName":"Groupe B","standings":[${team("d", "\"position\":1,\"points\":1")}]}]},
      {"stageName":"Finale","type":"knockout","groups":[{"groupId":"f","groupName":"Finale","stats":["agg"],"standings":[
        ${team("a", "\"agg\":2")}, ${team("c", "\"agg\":1")}, ${team("z", "\"agg\":0")}]}]},
      {"stageName":"Demi-finales","type":"knockout","groups":[{"groupId":"s","groupName":"Demies","stats":["firstLegScore","secondLegScore","agg"],"standings":[
        ${team("b", "\"firstLeg\":1,\"secondLeg\":2,\"agg\":3")}, ${team("d", "\"firstLeg\":3,\"secondLeg\":0,\"agg\":3")},
        ${team("a", "\"firstLeg\":2,\"secondLeg\":null,\"agg\":2")}, ${team("e", "\"firstLeg\":0,\"secondLeg\":null,\"agg\":0")}]}]}
    ]"""

    /**
     * Only getStatsConfig and getCompetition succeed. Every other call fails its Single with
     * UnsupportedOperationException, so the standings path must not need lineups, game stats or
     * latest results.
     */
    private class Repository(private val stages: List<StageInfo>) : OnRewindFootballStatsRepository {
        override fun getStatsConfig() = Single.just(SportEventConfig(homeTeamId = "a", awayTeamId = "d", eventId = "e"))
        override fun getCompetition() = Single.just(stages)
        override fun getGameStats(): Single<GameInfo> = Single.error(UnsupportedOperationException())
        override fun getLineups(): Single<TeamsLineups> = Single.error(UnsupportedOperationException())
        override fun getLatestResults(): Single<LatestResults> = Single.error(UnsupportedOperationException())
    }

    @Test
    fun leagueGroupsAndKnockoutLegsBecomeTabsWithTheirRows() {
        // Gson builds OnRewindStage objects, and the real mapper turns each one into the StageInfo
        // the repository hands out.
        val stages = Gson().fromJson(json, Array<OnRewindStage>::class.java).map(StageMapper()::mapFrom)
        val vm = StandingsViewModel()
        vm.competitionStandingsInteractor = GetCompetitionStandingsInteractor(Repository(stages))
        vm.reloadData()
        // Polls until contentData holds a value, since reloadData may deliver it after returning.
        val rounds: List<RoundInfoUI> = AppRunner.waitFor { vm.baseDataState.contentData.value }
        vm.stopLoading()
        assertEquals(listOf("Saison", "Poules", "Finale", "Demi-finales"), rounds.map { it.label })
        // Both Saison and Poules have type group in the JSON. Saison, with a single group, becomes
        // DOMESTIC, while Poules, with two groups, becomes GROUP.
        assertEquals(listOf(StageType.DOMESTIC, StageType.GROUP, StageType.KNOCKOUT, StageType.KNOCKOUT), rounds.map { it.stageType })

        // a league's single table has no group title; the event's teams are highlighted
        val league = rounds[0].items
        assertEquals(GroupLegendCell(""), league[0])
        val rows = league.rows<GroupStandingUI>()
        // Row a reads: rank 1, upper-cased name, 3 played, 2 won, 1 drawn, 0 lost, 7 points. It is
        // selected because a is the home team in the repository's config.
        assertEquals(listOf("1", "TEAM A", "3", "2", "1", "0", "7", "true"), rows[0].let {
            listOf(it.rank, it.teamName, it.gamesPlayed, it.wins, it.draws, it.loses, it.points, it.isSelected.toString())
        })
        // Team b is neither a nor d, so it is not highlighted.
        assertEquals(false, rows[1].isSelected)
        // An evolution of 2 maps to the up icon and -1 to the down icon.
        assertEquals(
            listOf(com.galvimex.onrewind.R.drawable.onrewind_stats_standings_evolution_up, com.galvimex.onrewind.R.drawable.onrewind_stats_standings_evolution_down),
            rows.map { it.evolutionIconResId }
        )
        // several groups: one titled table each
        assertEquals(listOf(GroupLegendCell("GROUPE A"), GroupLegendCell("GROUPE B")), rounds[1].items.filterIsInstance<GroupLegendCell>())

        // single leg: teams paired in order, the odd one out left out, only the score shown
        val single = rounds[2].items
        assertEquals(KnockoutSingleLegLegendCell("FINALE"), single[0])
        val final = single.rows<KnockoutStandingUI>()
        // Entries pair as (a, c), and z has no partner, so it gets no row. a's agg of 2 beats c's
        // 1, so a wins.
        assertEquals(listOf("a" to true, "c" to false), final.map { it.teamId to it.isWinner })
        // Joining both legs gives empty strings, so a single-leg row carries no leg scores.
        assertEquals(listOf("", ""), final.map { it.firstLeg + it.secondLeg })
        // a is selected as the home team, and c is neither event team.
        assertEquals(listOf(true, false), final.map { it.isSelected })

        // two legs: each leg's winner, "-" for an unplayed second leg, a level aggregate has no winner
        val double = rounds[3].items
        assertEquals(KnockoutDoubleLegLegendCell("DEMIES"), double[0])
        val semis = double.rows<KnockoutStandingUI>()
        // b and d both total 3, so neither wins overall. Their legs 1-3 and 2-0 make d the
        // first-leg winner and b the second-leg winner. a beats e 2-0 in the first leg and on
        // aggregate, and their null second legs show as "-".
        assertEquals(
            listOf("b 1 2 3 false true false", "d 3 0 3 true false false", "a 2 - 2 true false true", "e 0 - 0 false false false"),
            semis.map { "${it.teamId} ${it.firstLeg} ${it.secondLeg} ${it.aggregate} ${it.isFirstLegWinner} ${it.isSecondLegWinner} ${it.isWinner}" }
        )
    }

    /**
     * Keeps only cells whose data is a T, which drops the legend cells and leaves the rows.
     */
    private inline fun <reified T> List<Cell<*>>.rows(): List<T> = mapNotNull { it.data as? T }
}
