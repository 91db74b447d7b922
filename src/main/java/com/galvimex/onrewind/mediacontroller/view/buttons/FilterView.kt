package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import com.galvimex.onrewind.R
import kotlin.math.sqrt

/**
 * The period button's wedge turned upside down: it sits under the wheel's horizontal axis,
 * centred on the view's top-right corner, with the filter icon.
 */
class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlFilterButtonStyle, defStyleRes: Int = R.style.Widget_ControlView_Filter
) : ControlView(context, attrs, defStyle, defStyleRes) {

    private val mirror = Matrix()
    private var iconCx = 0f
    private var iconCy = 0f
    private var maxIconSize = 0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        drawIcon(canvas, iconCx, iconCy, maxIconSize, 179)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight.toFloat()
        // Built as the period wedge (centre bottom-right) with top and bottom paddings swapped,
        // then mirrored vertically.
        buildWedge(paddingBottom.toFloat(), paddingTop.toFloat())
        mirror.setScale(1f, -1f, 0f, h / 2)
        path.transform(mirror)

        // The icon sits on the wedge's diagonal, halfway out.
        val d = outerRadius / 2 / sqrt(2f)
        iconCx = cx - d
        iconCy = d
        maxIconSize = outerRadius / sqrt(2f) * 0.6f
    }
}
