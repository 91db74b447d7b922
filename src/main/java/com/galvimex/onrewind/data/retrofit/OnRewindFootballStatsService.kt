/*
 * Retrofit endpoints for football statistics, each taking a complete URL through @Url. Each
 * returns a Single that emits one decoded response or an error.
 */
package com.galvimex.onrewind.data.retrofit

import com.galvimex.onrewind.data.models.stats.football.GameOnRewind
import com.galvimex.onrewind.data.models.stats.football.LatestResultsOnRewind
import com.galvimex.onrewind.data.models.stats.football.OnRewindStage
import com.galvimex.onrewind.data.models.stats.football.TeamLineupsOnRewind
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Football stats. Every URL is built in full by StatsUrlBuilder from the event's stats host:
 * <statsUrl>/games/<gameId>?type=game|lineup, <statsUrl>/standings?competitionId=<id>,
 * <statsUrl>/results?teamIds=<home>,<away>&competitionId=<id>.
 */
interface OnRewindFootballStatsService {

    /**
     * Shares its games path with getLineups. Only the type query in the URL differs, so each call
     * decodes into its own model.
     */
    @GET
    fun getGame(@Url url: String): Single<GameOnRewind>

    @GET
    fun getLineups(@Url url: String): Single<TeamLineupsOnRewind>

    @GET
    fun getStandings(@Url url: String): Single<List<OnRewindStage>>

    /**
     * One list covers both teams, because the URL passes both team ids together.
     */
    @GET
    fun getLatestGames(@Url url: String): Single<List<LatestResultsOnRewind>>
}
