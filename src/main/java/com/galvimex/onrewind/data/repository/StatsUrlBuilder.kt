/*
 * Builds stats page URLs by appending paths and query parameters to the statsUrl taken from the
 * player configuration, using IDs from the current sport event config. Every builder returns an
 * empty string while statsUrl is null. reset clears both inputs when a different event starts
 * loading.
 */
package com.galvimex.onrewind.data.repository

import android.net.Uri
import com.galvimex.onrewind.domain.entity.SportEventConfig

class StatsUrlBuilder {

    var statsUrl: String? = null
    var eventConfig: SportEventConfig? = null

    fun reset() {
        statsUrl = null
        eventConfig = null
    }

    /**
     * Appends the path games/<gameId> and the query type=game. buildLineupUrl below differs only
     * in sending type=lineup.
     */
    fun buildGameUrl(): String {
        return statsUrl
            ?.let { url ->
                Uri.parse(url)
                    .buildUpon()
                    .appendPath("games")
                    .appendPath(eventConfig?.gameId)
                    .appendQueryParameter("type", "game")
                    .build()
                    .toString()
            }
            .orEmpty()
    }

    fun buildLineupUrl(): String {
        return statsUrl
            ?.let { url ->
                Uri.parse(url)
                    .buildUpon()
                    .appendPath("games")
                    .appendPath(eventConfig?.gameId)
                    .appendQueryParameter("type", "lineup")
                    .build()
                    .toString()
            }
            .orEmpty()
    }

    /**
     * Has no game path segment. The competition ID is passed only as a query parameter.
     */
    fun buildStandingsUrl(): String {
        return statsUrl
            ?.let { url ->
                Uri.parse(url)
                    .buildUpon()
                    .appendPath("standings")
                    .appendQueryParameter("competitionId", eventConfig?.competitionId)
                    .build()
                    .toString()
            }
            .orEmpty()
    }

    /**
     * teamIds joins whichever home and away IDs are present with a comma, so IDs 7 and 9 give
     * "7,9" before encoding. With neither ID, it is an empty string.
     */
    fun buildLatestResultsUrl(): String {
        return statsUrl
            ?.let { url ->
                val teamIds = listOfNotNull(
                    eventConfig?.homeTeamId,
                    eventConfig?.awayTeamId
                ).joinToString(",")

                Uri.parse(url)
                    .buildUpon()
                    .appendPath("results")
                    .appendQueryParameter("teamIds", teamIds)
                    .appendQueryParameter("competitionId", eventConfig?.competitionId)
                    .build()
                    .toString()
            }
            .orEmpty()
    }
}
