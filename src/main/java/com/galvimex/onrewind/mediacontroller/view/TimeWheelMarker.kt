/*
 * Immutable wheel marker placed by an angle and a MarkerPosition that wraps the domain Marker it
 * stands for; canRotate defaults to false and either icon field may be null.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.graphics.drawable.Drawable
import com.galvimex.onrewind.domain.entity.event.Marker

data class TimeWheelMarker(
    val id: String,
    val type: String,
    val angle: Float,
    val iconId: String?,
    val icon: Drawable?,
    val position: MarkerPosition,
    val canRotate: Boolean = false,
    val marker: Marker
)
