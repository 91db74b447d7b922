/*
 * Polls the football stats repository for the current game and turns each GameInfo into
 * display-ready strings for GameStatsFragment. subscribeData runs an interval stream and loads
 * stats on each tick. It maps them through mapGameStats and its per-section helpers, wraps each
 * load with wrapWithResult, and hands the stream to subscribeResultDataState with baseDataState on
 * the main thread. The repository is injected after construction, so it must be set before
 * subscribeData runs. Missing stats never stop mapping; each absent value is shown as zero.
 */
package com.galvimex.onrewind.ui.stats.football.gamestats

import androidx.annotation.StringRes

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.football.FloatStatInfo
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.IntStatInfo
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.subscribeResultDataState
import com.galvimex.onrewind.ui.stats.common.viewmodel.wrapWithResult
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.GameStatsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsCardsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsGeneraUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsPossessionUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsShotsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsTeamScoreUI

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToInt

class GameStatsViewModel : BaseStateViewModel<GameStatsUI>() {

    @Inject
    lateinit var repository: OnRewindFootballStatsRepository

    /**
     * The returned Disposable stops the polling when it is disposed, and force is passed straight
     * through to subscribeResultDataState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        // Reload the game stats every 30 seconds
        val stream = Observable.interval(0, 30, TimeUnit.SECONDS)
            .switchMapSingle {
                // The first tick fires at once because the initial delay is 0. switchMapSingle
                // drops a load that is still pending when the next tick arrives, so a slow
                // response cannot overwrite a newer one.
                repository.getGameStats()
                    .map { mapGameStats(it) }
                    .wrapWithResult()
            }
            .observeOn(AndroidSchedulers.mainThread())
        // Results are observed on the main thread because they drive view state.
        return stream.subscribeResultDataState(baseDataState, force)
    }

    private fun mapGameStats(info: GameInfo) = GameStatsUI(
        scoreUI = mapScore(info),
        possessionUI = mapPossession(possession = info.stats.possession),
        shotsUI = mapShots(info.stats.totalShots, info.stats.shotsOnTarget),
        cornersUI = mapGeneralStat(info.stats.corners, R.string.onrewind_stats_game_stats_corners),
        freeKicksUI = mapGeneralStat(info.stats.freeKicks, R.string.onrewind_stats_game_stats_free_kicks),
        offsidesUI = mapGeneralStat(info.stats.offsides, R.string.onrewind_stats_game_stats_offsides),
        foulsUI = mapGeneralStat(info.stats.fouls, R.string.onrewind_stats_game_stats_fouls),
        cardsUI = mapCards(info.stats.yellowCards, info.stats.redCards)
    )

    /**
     * Names are uppercased with Locale.ROOT, so the result does not change with the device
     * language. Scores become plain decimal strings.
     */
    private fun mapScore(info: GameInfo) = StatsTeamScoreUI(
        homeTeamName = info.homeTeam.name.uppercase(Locale.ROOT),
        homeTeamLogo = info.homeTeam.pictureUrl,
        homeTeamScore = "${info.scoreInfo.homeScore}",
        awayTeamName = info.awayTeam.name.uppercase(Locale.ROOT),
        awayTeamLogo = info.awayTeam.pictureUrl,
        awayTeamScore = "${info.scoreInfo.awayScore}"
    )

    /**
     * A missing stat or side shows as "0%". Values are rounded to the nearest whole percent, so
     * 54.4 gives "54%" and 54.5 gives "55%".
     */
    private fun mapPossession(possession: FloatStatInfo?): StatsPossessionUI {
        return StatsPossessionUI(
            home = "${possession?.homeValue?.toFloat()?.roundToInt() ?: 0}%",
            away = "${possession?.awayValue?.toFloat()?.roundToInt() ?: 0}%"
        )
    }

    /**
     * total and onTarget are separate inputs, so one can be null and show "0" while the other
     * shows real counts.
     */
    private fun mapShots(total: IntStatInfo?, onTarget: IntStatInfo?): StatsShotsUI {
        return StatsShotsUI(
            homeTotal = "${total?.homeValue?.toInt() ?: 0}",
            homeOnTarget = "${onTarget?.homeValue?.toInt() ?: 0}",
            awayTotal = "${total?.awayValue?.toInt() ?: 0}",
            awayOnTarget = "${onTarget?.awayValue?.toInt() ?: 0}"
        )
    }

    /**
     * Yellow comes before red here, which is the reverse of the order StatsCardsUI names its home
     * fields. Callers must pass the arguments in this order.
     */
    private fun mapCards(yellow: IntStatInfo?, red: IntStatInfo?): StatsCardsUI {
        return StatsCardsUI(
            homeYellow = "${yellow?.homeValue?.toInt() ?: 0}",
            homeRed = "${red?.homeValue?.toInt() ?: 0}",
            awayYellow = "${yellow?.awayValue?.toInt() ?: 0}",
            awayRed = "${red?.awayValue?.toInt() ?: 0}"
        )
    }

    /**
     * The label stays a resource id and is only turned into text when the fragment binds it. Null
     * stats give "0" on both sides.
     */
    private fun mapGeneralStat(stat: IntStatInfo?, @StringRes label: Int): StatsGeneraUI {
        return StatsGeneraUI(
            home = "${stat?.homeValue?.toInt() ?: 0}",
            away = "${stat?.awayValue?.toInt() ?: 0}",
            label = label
        )
    }
}
