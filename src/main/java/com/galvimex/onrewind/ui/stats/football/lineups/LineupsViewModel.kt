/*
 * Polls the football stats repository for both teams' lineups and maps them into UI models for the
 * lineups screen. Each load stores the mapped pair, publishes the selected side's lineup as
 * content and rebuilds a two-item home/away option list. selectTeam changes only the in-memory
 * selection and republishes from the stored data without fetching again. The selection flag
 * survives reloads, so a later poll keeps showing the side the user picked.
 */
package com.galvimex.onrewind.ui.stats.football.lineups

import androidx.lifecycle.MutableLiveData
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.football.CoachInfo
import com.galvimex.onrewind.domain.entity.stats.football.PlayerInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamLineup
import com.galvimex.onrewind.domain.entity.stats.football.TeamsLineups
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.handleError
import com.galvimex.onrewind.ui.stats.common.viewmodel.wrapWithResult
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamInfoUI
import com.galvimex.onrewind.ui.stats.football.lineups.adapter.PlayerCell
import com.galvimex.onrewind.ui.stats.football.lineups.entity.LineupPage
import com.galvimex.onrewind.ui.stats.football.lineups.entity.PlayerInfoUI
import com.galvimex.onrewind.ui.stats.football.lineups.entity.TeamLineupUI
import com.galvimex.onrewind.ui.stats.football.lineups.entity.TeamsLineupUI
import com.galvimex.onrewind.ui.widget.Option
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LineupsViewModel(
    private val hasField: Boolean
) : BaseStateViewModel<TeamLineupUI>() {
    @Inject
    lateinit var repository: OnRewindFootballStatsRepository

    /**
     * Latest mapped result; null until the first successful load, which makes selectTeam fall back
     * to the away side.
     */
    private var teamLineups: TeamsLineupUI? = null

    val teams = MutableLiveData<List<Option>>()

    /**
     * Home is shown by default and stays as picked across every reload.
     */
    private var isHomeTeamSelected = true

    fun selectTeam(team: TeamInfoUI) {
        // Any team that does not equal the stored home team, including any team before data
        // exists, counts as away.
        setHomeTeamSelected(teamLineups?.homeTeam == team)
    }

    private fun setHomeTeamSelected(value: Boolean) {
        isHomeTeamSelected = value
        baseDataState.contentData.value = if (value) {
            teamLineups?.homeLineupUI
        } else {
            teamLineups?.awayLineupUI
        }
        // Index 0 is home and index 1 away, matching onContentLoaded; e.g. value false turns [home
        // selected, away not] into [home not, away selected].
        teams.value = (teams.value ?: emptyList()).mapIndexed { index, option ->
            if (index == 0) {
                option.copy(isSelected = value)
            } else {
                option.copy(isSelected = !value)
            }
        }
    }

    // Reloads the lineups right away and then every 30 seconds
    override fun subscribeData(force: Boolean): Disposable = Observable.interval(0L, 30L, TimeUnit.SECONDS)
        .switchMapSingle {
            // switchMapSingle drops a request still pending when the next tick fires, so only the
            // newest response is shown.
            repository.getLineups()
                .map { mapTeamLineups(it) }
                .wrapWithResult()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
            // The loading scene appears only for forced loads; later ticks refresh without it.
            if (force) {
                baseDataState.showLoadingScene()
            }
        }
        .subscribe({ data ->
            data.getOrNull()?.let(::onContentLoaded)
                ?: baseDataState.handleError()
        }, {
            // An error reaching here ends the interval stream, so polling stops until the data is
            // subscribed again.
            baseDataState.handleError()
        })

    private fun onContentLoaded(data: TeamsLineupUI) {
        teamLineups = data
        baseDataState.showContentScene(
            if (isHomeTeamSelected) {
                data.homeLineupUI
            } else {
                data.awayLineupUI
            }
        )
        teams.value = listOf(
            Option(
                data.homeTeam,
                data.homeTeam.shortName,
                isHomeTeamSelected
            ),
            Option(
                data.awayTeam,
                data.awayTeam.shortName,
                !isHomeTeamSelected
            )
        )
    }

    private fun mapTeamLineups(teamLineups: TeamsLineups): TeamsLineupUI {
        // teamA is always treated as home and teamB as away.
        val home = mapTeamLineups(teamLineups.teamALineups, isHome = true)
        val away = mapTeamLineups(teamLineups.teamBLineups, isHome = false)
        val homeTeam = mapTeamInfo(teamLineups.teamALineups.team, isHomeTeamSelected)
        val awayTeam = mapTeamInfo(teamLineups.teamBLineups.team, !isHomeTeamSelected)
        return TeamsLineupUI(
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            homeLineupUI = home,
            awayLineupUI = away
        )
    }

    private fun mapTeamInfo(info: TeamInfo, isSelected: Boolean): TeamInfoUI {
        return TeamInfoUI(
            id = info.id,
            name = info.name,
            shortName = info.shortName.uppercase(),
            isSelected = isSelected
        )
    }

    private fun mapTeamLineups(lineup: TeamLineup, isHome: Boolean): TeamLineupUI {
        // Only the starters carry field positions for the pitch view; substitutes go only to their
        // pager page.
        val allPlayers = lineup.starting.map(::mapPlayer)
        val startup = lineup.starting
            .map(::mapPlayer)
            .map(::PlayerCell)
            .let { LineupPage(it, !hasField, R.string.onrewind_stats_lineups_startup) }
        val substitutes = lineup.substitutes
            .map(::mapPlayer)
            .map(::PlayerCell)
            .let { LineupPage(it, true, R.string.onrewind_stats_lineups_substitutes) }
        return TeamLineupUI(
            tactic = lineup.tactic,
            coachName = buildCoachName(lineup.coach),
            teamLogo = lineup.team.pictureUrl,
            fieldPlayers = allPlayers,
            isHome = isHome,
            startup = startup,
            substitutes = substitutes
        )
    }

    private fun mapPlayer(player: PlayerInfo): PlayerInfoUI = PlayerInfoUI(
        shirtNumber = player.numShirt.toString(),
        name = buildPlayerName(player),
        positionX = player.xPos,
        positionY = player.yPos,
        isCaptain = player.isCaptain,
        isSubstitutedOut = player.substitutedOut,
        isSubstitutedIn = player.substitutedIn,
        hasYellowCard = player.yellowCards,
        hasRedCard = player.redCards,
        goals = player.goals,
        ownGoals = player.ownGoals
    )

    /**
     * The first-name initial joins the surname with ". "; e.g. "Abc" and "Xyz" give "A. XYZ", and
     * an empty first name leaves just "XYZ".
     */
    private fun buildPlayerName(player: PlayerInfo): String = listOfNotNull(
        player.firstName.take(1),
        player.name
    ).filter { it.isNotEmpty() }.joinToString(". ").uppercase()

    /**
     * A null coach gives an empty string, and a missing first name leaves only the upper-cased
     * surname.
     */
    private fun buildCoachName(coach: CoachInfo?): String = listOfNotNull(
        coach?.firstName?.getOrNull(0)?.toString(),
        coach?.name
    ).filter { it.isNotEmpty() }.joinToString(". ").uppercase()
}
