package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.galvimex.onrewind.R
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min

class ShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlShareButtonStyle, defStyleRes: Int = R.style.Widget_ArcView_Share
) : ArcView(context, attrs, defStyle, defStyleRes) {
    /**
     * The shape is rebuilt on every draw from the current measured size and padding.
     */
    override fun onDraw(canvas: Canvas) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        cx = w
        cy = h

        val pl = paddingLeft.toFloat()
        val pr = paddingRight.toFloat()
        val pt = paddingTop.toFloat()
        val pb = paddingBottom.toFloat()

        outerRadius = min(
            hypotFloat(w - pl - cornerRadius, pb + cornerRadius),
            hypotFloat(pr + cornerRadius, h - pt - cornerRadius)
        )
        // The ring's radial width is thikness - 2 * cornerRadius, the same length as the vertical
        // step below.
        innerRadius = outerRadius - (thikness - cornerRadius * 2)
        val leftAngle = (asin((pb + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        val rightAngle = 90F - leftAngle - (asin((pr + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        rect.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        rect.offset(cx, cy)
        path.reset()
        path.arcTo(rect, leftAngle + 180, rightAngle, false)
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
        canvas.drawPath(path, paint)

        // Puts the icon on the 45-degree line at mid-ring; radii 100 and 60 give 80 * 0.707 ≈ 56.6
        // from the centre.
        val distanceFromCenter = (outerRadius + innerRadius) / 2 * cos(PI / 4).toFloat()
        val size = (outerRadius - innerRadius) * 0.8f
        drawIcon(canvas, cx - distanceFromCenter, cy - distanceFromCenter, size)
    }
}
