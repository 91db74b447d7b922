/*
 * Draws a wedge-shaped control with an icon and a title label placed below the icon. onMeasure
 * first rebuilds the wedge, then stores the icon centre and size in fields and measures the title.
 * onLayout and onDraw only read those fields, so until a measure pass has run they place the icon
 * and title at the origin.
 */
package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.util.dpToPx
import kotlin.math.roundToInt
import kotlin.math.sqrt

class PeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.controlPeriodButtonStyle, defStyleRes: Int = R.style.Widget_ControlView_Period
) : ControlView(context, attrs, defStyle, defStyleRes) {

    var title: CharSequence?
        get() = periodTextTitle.text
        set(value) {
            periodTextTitle.text = value
        }

    private var iconCx = 0F
    private var iconCy = 0F
    private var maxIconSize = 0F
    /**
     * Styled through a theme wrapper. It is added as a child in init, and this class's onLayout
     * positions it without calling super.
     */
    private val periodTextTitle = TextView(ContextThemeWrapper(context, R.style.OnRewind_Wheel_Period_Title))

    init {
        addView(periodTextTitle)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        drawIcon(canvas, iconCx, iconCy, maxIconSize, 179)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centres the title on iconCx. measuredWidth / 2 is integer division, so a 41 px title
        // with iconCx 100 starts at x = 80.
        val titleLeft = (iconCx - periodTextTitle.measuredWidth / 2).roundToInt()
        val titleRight = titleLeft + periodTextTitle.measuredWidth

        val bottomMargin = resources.getDimensionPixelOffset(R.dimen.onrewind_controller_period_text_bottom_margin)
        // Child coordinates are relative to this view, so the bottom is the view height (b - t)
        // minus the margin.
        val titleBottom = b - t - bottomMargin
        val titleTop = titleBottom - periodTextTitle.measuredHeight
        periodTextTitle.layout(titleLeft, titleTop, titleRight, titleBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        calculateViewShape()
        val wheelRight = cx - outerRadius / 2
        val wheelTop = cy - outerRadius / 2
        // cx - wheelRight equals outerRadius / 2. With outerRadius 200, paddingLeft 10 and 4 dp =
        // 8 px, the title width is capped at (100 - 10 - 8) * 2 = 164 px.
        val maxInscribed = (cx - wheelRight - paddingLeft - 4f.dpToPx()) * 2
        val innerWidth = maxInscribed.roundToInt()
        iconCx = wheelRight
        iconCy = wheelTop - resources.getDimensionPixelOffset(R.dimen.onrewind_controller_period_text_top_margin)
        // For example, radii of 200 and 100 give 100 / 1.414 * 0.6 ≈ 42.4 px.
        maxIconSize = (outerRadius - innerRadius) / sqrt(2f) * 0.6f

        val titleWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST)
        val titleHeight = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.UNSPECIFIED)
        periodTextTitle.measure(titleWidth, titleHeight)
    }

    private fun calculateViewShape() {
        buildWedge(paddingTop.toFloat(), paddingBottom.toFloat())
    }
}
