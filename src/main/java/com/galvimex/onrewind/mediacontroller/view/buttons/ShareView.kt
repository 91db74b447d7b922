/*
 * Draws a ring-shaped button and places its icon up and to the left of the centre, on the ring's
 * middle radius at 45 degrees. The ring is rebuilt from the vertical padding on every draw.
 */
package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.galvimex.onrewind.R
import kotlin.math.PI
import kotlin.math.cos

class ShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlShareButtonStyle, defStyleRes: Int = R.style.Widget_ArcView_Share
) : ArcView(context, attrs, defStyle, defStyleRes) {
    override fun onDraw(canvas: Canvas) {
        buildRing(paddingTop.toFloat(), paddingBottom.toFloat())
        canvas.drawPath(path, paint)

        // This is the mid radius times cos 45°. Outer 100 and inner 60 give 80 * 0.707 ≈ 56.6 px
        // on both axes, and an icon size of 40 * 0.8 = 32 px.
        val distanceFromCenter = (outerRadius + innerRadius) / 2 * cos(PI / 4).toFloat()
        val size = (outerRadius - innerRadius) * 0.8f
        drawIcon(canvas, cx - distanceFromCenter, cy - distanceFromCenter, size)
    }
}
