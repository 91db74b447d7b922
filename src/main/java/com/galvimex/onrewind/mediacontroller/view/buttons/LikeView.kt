package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import com.galvimex.onrewind.R
import kotlin.math.PI
import kotlin.math.cos

/**
 * The share button's ring turned upside down: it sits under the wheel's horizontal axis, centred
 * on the view's top-right corner.
 */
class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlLikeButtonStyle, defStyleRes: Int = R.style.Widget_ArcView_Like
) : ArcView(context, attrs, defStyle, defStyleRes) {

    private val mirror = Matrix()

    override fun onDraw(canvas: Canvas) {
        val h = measuredHeight.toFloat()
        // Built as the share shape (centre bottom-right) with top and bottom paddings swapped,
        // then mirrored vertically.
        buildRing(paddingBottom.toFloat(), paddingTop.toFloat())

        mirror.setScale(1f, -1f, 0f, h / 2)
        path.transform(mirror)
        canvas.drawPath(path, paint)

        val distanceFromCenter = (outerRadius + innerRadius) / 2 * cos(PI / 4).toFloat()
        val size = (outerRadius - innerRadius) * 0.8f
        // Mirrored centre is the top-right corner.
        drawIcon(canvas, cx - distanceFromCenter, distanceFromCenter, size)
    }
}
