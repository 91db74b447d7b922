/*
 * Builds a football GameInfo from a raw game: the first two score entries give the home and away
 * teams and goals, and each per-stat list is read the same way, element 0 as home and element 1 as
 * away. A missing score or fewer than two score entries yields null, while a missing or short stat
 * list falls back to a shared zero pair.
 */
package com.galvimex.onrewind.data.mappers.stats.football

import com.galvimex.onrewind.data.models.stats.football.GameOnRewind
import com.galvimex.onrewind.data.models.stats.football.OnRewindGameStats
import com.galvimex.onrewind.data.models.stats.football.OnRewindScoreStat
import com.galvimex.onrewind.domain.entity.stats.football.FloatStatInfo
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.GameStatsInfo
import com.galvimex.onrewind.domain.entity.stats.football.IntStatInfo
import com.galvimex.onrewind.domain.entity.stats.football.ScoreInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo

class GameStatsMapper {

    fun mapFrom(game: GameOnRewind): GameInfo? {
        val score = game.score ?: return null
        // Both indices 0 and 1 are read below, so fewer than two entries would otherwise throw;
        // for example a score with a single entry returns null here.
        if ((score.stats.orEmpty()).size < 2) return null

        val homeTeam = score.stats.orEmpty()[0]
        val awayTeam = score.stats.orEmpty()[1]

        val home = mapToTeam(homeTeam)
        val away = mapToTeam(awayTeam)

        val penalties = mapToIntStat(game.penalties)

        // -36484 is the sentinel for missing penalty values
        val scoreInfo =
            ScoreInfo(
                homeTeam.value,
                awayTeam.value,
                penalties?.homeValue ?: -36484,
                penalties?.awayValue ?: -36484
            )

        val stats = GameStatsInfo(
            mapToFloatStat(game.possession),
            mapToIntStat(game.shots),
            mapToIntStat(game.shotsOnTarget),
            mapToIntStat(game.corners),
            mapToIntStat(game.freekicks),
            mapToIntStat(game.offsides),
            mapToIntStat(game.fouls),
            mapToIntStat(game.redCards),
            mapToIntStat(game.yellowCards)
        )

        return GameInfo(home, away, null, scoreInfo, stats)
    }

    private fun mapToTeam(onRewindScoreStat: OnRewindScoreStat): TeamInfo {
        return TeamInfo(
            onRewindScoreStat.id.orEmpty(),
            onRewindScoreStat.name.orEmpty(),
            onRewindScoreStat.shortName.orEmpty(),
            onRewindScoreStat.pictureUrl
        )
    }

    private fun mapToIntStat(onRewindStat: OnRewindGameStats<Int>?): IntStatInfo? {
        val statsList = onRewindStat?.stats.orEmpty()
        // Checking the size first keeps the two index reads below in range; a list such as [3]
        // yields DEFAULT_STATS, meaning 0 for both sides.
        if (onRewindStat == null || statsList.size < 2) return DEFAULT_STATS
        val homeValue = onRewindStat.stats.orEmpty()[0]
        val awayValue = onRewindStat.stats.orEmpty()[1]
        return IntStatInfo(homeValue, awayValue)
    }

    private fun mapToFloatStat(onRewindStat: OnRewindGameStats<Float>?): FloatStatInfo? {
        val statsList = onRewindStat?.stats.orEmpty()
        // Same rule as for the Int stats: a null stat or fewer than two values gives 0f for both
        // sides.
        if (onRewindStat == null || statsList.size < 2) return DEFAULT_FLOAT_STATS
        val homeValue = onRewindStat.stats.orEmpty()[0]
        val awayValue = onRewindStat.stats.orEmpty()[1]
        return FloatStatInfo(homeValue, awayValue)
    }

    companion object {
        /**
         * The defaults are single shared instances, returned for every missing stat of every game.
         */
        private val DEFAULT_STATS = IntStatInfo(0, 0)
        private val DEFAULT_FLOAT_STATS = FloatStatInfo(0f, 0f)
    }
}
