/*
 * Gson-mapped row of a cycling rider standings table and a subtype of StandingsItemOnRewind. It
 * carries rider identity, country, team and position, with time, points and km kept as strings.
 */
package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * The groupId key maps to stageNumber and team maps to teamName. number and position are
 * primitives and read 0 when absent.
 */
class RiderStandingsItemOnRewind(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("countryISOCode")
        val countryISOCode: String?,
        @SerializedName("countryFlagUrl")
        val countryFlagUrl: String?,
        @SerializedName("number")
        val number: Int,
        @SerializedName("team")
        val teamName: String?,
        @SerializedName("countryId")
        val countryId: String?,
        @SerializedName("teamId")
        val teamId: String?,
        @SerializedName("position")
        val position: Int,
        @SerializedName("time")
        val time: String?,
        @SerializedName("points")
        val points: String?,
        @SerializedName("km")
        val km: String?,
        @SerializedName("groupId")
        val stageNumber: String?
) : StandingsItemOnRewind()
