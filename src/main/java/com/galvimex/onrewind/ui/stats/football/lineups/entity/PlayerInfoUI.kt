/*
 * Holds one player's lineup display data. spannable is mutable, starts null, and is filled by
 * PlayerViewHolder with the composed name and icons so that later binds reuse it.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.entity

import android.text.SpannableStringBuilder

data class PlayerInfoUI(
    val shirtNumber: String,
    val name: String,
    val positionX: Float,
    val positionY: Float,
    val isCaptain: Boolean,
    val isSubstitutedOut: Boolean,
    val isSubstitutedIn: Boolean,
    val hasYellowCard: Boolean,
    val hasRedCard: Boolean,
    val goals: Int,
    val ownGoals: Int,
    var spannable: SpannableStringBuilder? = null
)
