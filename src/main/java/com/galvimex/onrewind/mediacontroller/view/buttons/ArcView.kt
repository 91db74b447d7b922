package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.util.AttributeSet
import kotlin.math.PI
import kotlin.math.asin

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

    /**
     * Builds the ring into [path], centred on the view's bottom-right corner and kept [pt] and [pb]
     * (with the side paddings) plus [cornerRadius] from the edges.
     */
    protected fun buildRing(pt: Float, pb: Float) {
        startOuterArc(pt, pb)
        val pr = paddingRight.toFloat()
        // The ring's radial width is thikness - 2 * cornerRadius, the same length as the vertical
        // step below.
        innerRadius = outerRadius - (thikness - cornerRadius * 2)
        // The outer arc ends pr + cornerRadius left of the centre, and the inner arc starts at
        // that same x, so a straight vertical step joins them.
        path.rLineTo(0f, thikness - cornerRadius * 2f)

        val leftBottomAngle = (asin((pr + cornerRadius).toDouble() / innerRadius) * 180 / PI).toFloat()
        val leftTopAngle = (asin((pb + cornerRadius).toDouble() / innerRadius) * 180 / PI).toFloat()

        rect.set(-innerRadius, -innerRadius, innerRadius, innerRadius)
        rect.offset(cx, cy)
        // Negative sweep runs the inner arc back anticlockwise, ending pb + cornerRadius above the
        // centre so close() meets the outer arc's start.
        path.arcTo(rect, 270f - leftBottomAngle, -(90F - leftBottomAngle - leftTopAngle), false)

        path.close()
    }
}
