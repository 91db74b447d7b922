/*
 * Arranges custom action buttons as a column separated by transparent gaps in ENRICHED mode, or as
 * a plain row in any other mode. Each mode change is passed on to the direct children that
 * implement OnControllerModeChangeListener.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.galvimex.onrewind.R
import com.galvimex.onrewind.mediacontroller.MediaControllerMode

internal class CustomActionContainerLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mode = MediaControllerMode.ENRICHED
        set(value) {
            field = value
            orientation = if (value == MediaControllerMode.ENRICHED) VERTICAL else HORIZONTAL
            showDividers = if (value == MediaControllerMode.ENRICHED) SHOW_DIVIDER_MIDDLE else SHOW_DIVIDER_NONE
            // Children hear about the mode only through this setter, so the initial ENRICHED value
            // reaches no child.
            children.forEach {
                if (it is OnControllerModeChangeListener) {
                    it.onModeChanged(value)
                }
            }
        }

    init {
        val gap = context.resources.getDimensionPixelSize(R.dimen.onrewind_controller_buttons_gap)
        // The divider is an invisible square of the gap size, so it only adds space between
        // children while middle dividers are shown.
        dividerDrawable = ShapeDrawable().apply {
            intrinsicHeight = gap
            intrinsicWidth = gap
            paint.color = Color.TRANSPARENT
        }
        // These match the ENRICHED default, because the mode setter does not run for the initial
        // value.
        showDividers = SHOW_DIVIDER_MIDDLE
        orientation = VERTICAL
    }

    interface OnControllerModeChangeListener {
        fun onModeChanged(mode: MediaControllerMode)
    }
}
