package com.galvimex.onrewind.domain.repository.stats

import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import io.reactivex.Single

/**
 * Cycling stats of the event loaded last.
 */
interface OnRewindCyclingStatsRepository {
    fun getStandings(): Single<List<Standings>>
}
