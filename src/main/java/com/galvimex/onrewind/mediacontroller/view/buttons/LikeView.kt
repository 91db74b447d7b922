package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import com.galvimex.onrewind.R
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min

/**
 * The share button's ring turned upside down: it sits under the wheel's horizontal axis, centred
 * on the view's top-right corner.
 */
class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlLikeButtonStyle, defStyleRes: Int = R.style.Widget_ArcView_Like
) : ArcView(context, attrs, defStyle, defStyleRes) {

    private val mirror = Matrix()

    override fun onDraw(canvas: Canvas) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        // Built as the share shape (centre bottom-right) with top and bottom paddings swapped,
        // then mirrored vertically.
        cx = w
        cy = h

        val pl = paddingLeft.toFloat()
        val pr = paddingRight.toFloat()
        val pt = paddingBottom.toFloat()
        val pb = paddingTop.toFloat()

        outerRadius = min(
            hypotFloat(w - pl - cornerRadius, pb + cornerRadius),
            hypotFloat(pr + cornerRadius, h - pt - cornerRadius)
        )
        innerRadius = outerRadius - (thikness - cornerRadius * 2)
        val leftAngle = (asin((pb + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        val rightAngle = 90F - leftAngle - (asin((pr + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        rect.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        rect.offset(cx, cy)
        path.reset()
        path.arcTo(rect, leftAngle + 180, rightAngle, false)
        path.rLineTo(0f, thikness - cornerRadius * 2f)

        val leftBottomAngle = (asin((pr + cornerRadius).toDouble() / innerRadius) * 180 / PI).toFloat()
        val leftTopAngle = (asin((pb + cornerRadius).toDouble() / innerRadius) * 180 / PI).toFloat()

        rect.set(-innerRadius, -innerRadius, innerRadius, innerRadius)
        rect.offset(cx, cy)
        path.arcTo(rect, 270f - leftBottomAngle, -(90F - leftBottomAngle - leftTopAngle), false)
        path.close()

        mirror.setScale(1f, -1f, 0f, h / 2)
        path.transform(mirror)
        canvas.drawPath(path, paint)

        val distanceFromCenter = (outerRadius + innerRadius) / 2 * cos(PI / 4).toFloat()
        val size = (outerRadius - innerRadius) * 0.8f
        // Mirrored centre is the top-right corner.
        drawIcon(canvas, cx - distanceFromCenter, distanceFromCenter, size)
    }
}
