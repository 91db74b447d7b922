/*
 * Gson-mapped marker type: icons, sport, a game-minute window, display order and the ids of child
 * marker types.
 */
package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * JSON keys such as SportId and ChildrenMarkerTypes differ from the property names, and a missing
 * isMain stays false.
 */
class MarkerTypeOnRewind(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("ico")
        val ico: String?,
        @SerializedName("icoDark")
        val icoDark: String?,
        @SerializedName("SportId")
        val sportId: String?,
        @SerializedName("isMain")
        val isMain: Boolean,
        @SerializedName("startGameMinute")
        val startMinute: Int?,
        @SerializedName("endGameMinute")
        val endMinute: Int?,
        @SerializedName("displayOrder")
        val displayOrder: Int?,
        @SerializedName("ChildrenMarkerTypes")
        val childrenTypeIds: List<String>?
)
