/*
 * Retrofit declaration for cycling standings; the returned Single emits the decoded list once, or
 * an error.
 */
package com.galvimex.onrewind.data.retrofit

import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsOnRewind
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Cycling stats: <statsUrl>/standings?competitionId=<id>, one entry per stage and ranking.
 */
interface OnRewindCyclingStatsService {

    @GET
    fun getStandings(@Url url: String): Single<List<StandingsOnRewind<StandingsItemOnRewind>>>
}
