/*
 * Polls the football stats repository every 30 seconds for the latest results of two teams. Each
 * response is mapped into list cells, and the cells of the currently selected team are exposed
 * through the base state's content data. The selected side lives in isHomeTeamSelected, which both
 * the mapping and onContentLoaded read, so a refresh keeps the user's choice. teams publishes the
 * two toggle options with matching selection flags. setHomeTeamSelected swaps the shown list from
 * the last loaded result without refetching.
 */
package com.galvimex.onrewind.ui.stats.football.latestresult

import androidx.lifecycle.MutableLiveData
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.LatestResults
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.handleError
import com.galvimex.onrewind.ui.stats.common.viewmodel.wrapWithResult
import com.galvimex.onrewind.ui.stats.football.latestresult.adapter.LatestResultCell
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.LatestResultMatchUI
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamInfoUI
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamLatestResultUI
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamsLatestResultsUI
import com.galvimex.onrewind.ui.widget.Option
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LatestResultViewModel() : BaseStateViewModel<List<Cell<*>>>() {

    @Inject
    lateinit var repository: OnRewindFootballStatsRepository

    /**
     * Last mapped result. It is null until the first successful load, so selecting a team before
     * then publishes a null content list.
     */
    private var teamLatestResults: TeamsLatestResultsUI? = null
    private var isHomeTeamSelected: Boolean = true

    val teams = MutableLiveData<List<Option>>()

    private fun setHomeTeamSelected(value: Boolean) {
        isHomeTeamSelected = value
        baseDataState.contentData.value =
            if (value) teamLatestResults?.home?.matches else teamLatestResults?.away?.matches
        // The first option is the home team, the second the away team
        teams.value = teams.value.orEmpty().mapIndexed { index, option ->
            option.copy(isSelected = if (index == 0) value else !value)
        }
    }

    fun selectTeam(team: TeamInfoUI) {
        // The home team's info is compared by equals, so any other value selects the away side.
        // This includes every call made before the first load.
        setHomeTeamSelected(teamLatestResults?.home?.teamInfo == team)
    }

    override fun subscribeData(force: Boolean): Disposable {
        // The interval emits at once and then every 30 seconds. switchMapSingle drops an in-flight
        // request when the next tick arrives, so only the newest response reaches the UI.
        return Observable.interval(0, 30, TimeUnit.SECONDS)
            .switchMapSingle { repository.getLatestResults().map { mapLatestResults(it) }.wrapWithResult() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading scene appears only on a forced subscription, so periodic refreshes
                // keep the current content visible.
                if (force) {
                    baseDataState.showLoadingScene()
                }
            }
            .subscribe({
                // A result without a value goes to handleError while polling continues. An error
                // reaching the second callback ends the stream, so polling stops.
                it.getOrNull()?.let(::onContentLoaded) ?: baseDataState.handleError()
            }, {
                baseDataState.handleError()
            })
    }

    private fun onContentLoaded(data: TeamsLatestResultsUI) {
        teamLatestResults = data
        // The options are rebuilt on every poll with the current selection, so the toggle does not
        // jump back to the home team.
        teams.value = listOf(
            Option(data.home.teamInfo, data.home.teamInfo.shortName, isHomeTeamSelected),
            Option(data.away.teamInfo, data.away.teamInfo.shortName, !isHomeTeamSelected)

        )
        baseDataState.showContentScene(if (isHomeTeamSelected) data.home.matches else data.away.matches)
    }

    /**
     * teamAResults is treated as home and teamBResults as away. The isSelected flags are captured
     * when mapping runs: with the away side selected, home gets false and away gets true.
     */
    private fun mapLatestResults(data: LatestResults): TeamsLatestResultsUI {
        return TeamsLatestResultsUI(
            TeamLatestResultUI(
                mapTeamInfo(data.teamAResults.team, isHomeTeamSelected),
                data.teamAResults.results.map { LatestResultCell(mapToLatestResultMatchUI(it)) }
            ),
            TeamLatestResultUI(
                mapTeamInfo(data.teamBResults.team, isHomeTeamSelected.not()),
                data.teamBResults.results.map { LatestResultCell(mapToLatestResultMatchUI(it)) }
            )
        )
    }

    private fun mapTeamInfo(info: TeamInfo, isSelected: Boolean): TeamInfoUI {
        return TeamInfoUI(
            id = info.id,
            shortName = info.shortName.uppercase(),
            name = info.name,
            isSelected = isSelected
        )
    }

    /**
     * Scores become strings via toString, so 2 becomes "2", and both short names are uppercased.
     */
    private fun mapToLatestResultMatchUI(gameInfo: GameInfo): LatestResultMatchUI {
        return LatestResultMatchUI(
            date = gameInfo.date,
            homeShortName = gameInfo.homeTeam.shortName.uppercase(),
            homeTeamImage = gameInfo.homeTeam.pictureUrl,
            homeScore = gameInfo.scoreInfo.homeScore.toString(),
            awayShortName = gameInfo.awayTeam.shortName.uppercase(),
            awayScore = gameInfo.scoreInfo.awayScore.toString(),
            awayTeamImage = gameInfo.awayTeam.pictureUrl
        )
    }

}
