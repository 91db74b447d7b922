package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.util.AttributeSet

/**
 * A ring-segment button: like [ControlView], with a ring of radial width [thikness] instead of a
 * full wedge.
 */
abstract class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ControlView(context, attrs, defStyleAttr, defStyleRes) {

    /** Radial width of the ring in px, set by the container from its own size. */
    var thikness: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
}
