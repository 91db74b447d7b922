package com.galvimex.onrewind.data.mappers.stats.football

import com.galvimex.onrewind.data.models.stats.football.GameOnRewind
import com.galvimex.onrewind.data.models.stats.football.LatestResultsOnRewind
import com.galvimex.onrewind.data.models.stats.football.OnRewindScoreStat
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.GameStatsInfo
import com.galvimex.onrewind.domain.entity.stats.football.ScoreInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamLatestResults

class LatestResultsMapper {

    /**
     * One team and its latest games, in the order received. A game without two score entries is
     * dropped. The latest results carry only the score, so the game statistics stay empty.
     */
    fun mapFrom(latestResults: LatestResultsOnRewind): TeamLatestResults {
        val team = TeamInfo(
            latestResults.id.orEmpty(),
            latestResults.name.orEmpty(),
            latestResults.shortName.orEmpty(),
            latestResults.pictureUrl
        )
        val games = latestResults.games.orEmpty().mapNotNull { mapGame(it) }
        return TeamLatestResults(team, games)
    }

    private fun mapGame(game: GameOnRewind): GameInfo? {
        val scores = game.score?.stats.orEmpty()
        if (scores.size < 2) return null
        val home = scores[0]
        val away = scores[1]
        val penalties = game.penalties?.stats.orEmpty()
        // -36484 is the sentinel for missing penalty values, as in GameStatsMapper
        val scoreInfo = ScoreInfo(
            home.value,
            away.value,
            penalties.getOrNull(0) ?: -36484,
            penalties.getOrNull(1) ?: -36484
        )
        return GameInfo(mapTeam(home), mapTeam(away), game.date, scoreInfo, EMPTY_STATS)
    }

    private fun mapTeam(stat: OnRewindScoreStat): TeamInfo {
        return TeamInfo(
            stat.id.orEmpty(),
            stat.name.orEmpty(),
            stat.shortName.orEmpty(),
            stat.pictureUrl
        )
    }

    private companion object {
        val EMPTY_STATS = GameStatsInfo(null, null, null, null, null, null, null, null, null)
    }
}
