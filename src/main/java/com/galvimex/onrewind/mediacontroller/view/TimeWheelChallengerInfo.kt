/*
 * Immutable challenger record; the score is kept as text and either icon field may be null.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.graphics.drawable.Drawable

data class TimeWheelChallengerInfo(
    val id: String,
    val name: String,
    val score: String,
    val iconId: String?,
    val icon: Drawable?
)
