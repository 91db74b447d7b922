package com.galvimex.onrewind.mediacontroller.view.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.galvimex.onrewind.R
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Base of the round controller buttons around the time wheel. Subclasses compute the shape into
 * [path] (centre [cx], [cy], radii [outerRadius] / [innerRadius]) and draw it with [paint], then
 * draw the icon with [drawIcon]. Colour, corner radius and icon come from the style.
 */
abstract class ControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val path = Path()
    protected val rect = RectF()

    protected var cx = 0f
    protected var cy = 0f
    protected var outerRadius = 0f
    protected var innerRadius = 0f

    /** Rounding kept between the shape and the view edges. */
    protected val cornerRadius: Float

    private val backgroundColors: ColorStateList
    private var icon: Drawable? = null

    init {
        // ViewGroups skip onDraw unless told otherwise.
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, R.styleable.OnRewindControlView, defStyleAttr, defStyleRes)
        backgroundColors = array.getColorStateList(R.styleable.OnRewindControlView_onrewind_buttonColor)
            ?: ColorStateList.valueOf(Color.argb(0x99, 0, 0, 0))
        cornerRadius = array.getDimension(R.styleable.OnRewindControlView_onrewind_buttonCornerRadius, 0f)
        icon = array.getDrawable(R.styleable.OnRewindControlView_onrewind_buttonIcon)
        array.recycle()
        paint.color = backgroundColors.defaultColor
        isClickable = true
    }

    fun setIcon(drawable: Drawable?) {
        icon = drawable
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        paint.color = backgroundColors.getColorForState(drawableState, backgroundColors.defaultColor)
        invalidate()
    }

    /** Children, if any, are placed by the subclass; by default they fill the view. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }

    protected fun hypotFloat(x: Float, y: Float): Float = hypot(x, y)

    /**
     * Builds a pie-slice wedge into [path], centred on the view's bottom-right corner and kept [pt]
     * and [pb] (with the side paddings) plus [cornerRadius] from the edges.
     */
    protected fun buildWedge(pt: Float, pb: Float) {
        startOuterArc(pt, pb)
        innerRadius = 0f
        // Joins the arc's end to the inset corner; close() then returns to the arc's start,
        // forming the wedge.
        path.lineTo(cx - paddingRight - cornerRadius, cy - pb - cornerRadius)
        path.close()
    }

    /**
     * Starts [path] with the outer arc shared by the wedge and the ring: centred on the view's
     * bottom-right corner, kept [pt] and [pb] (with the side paddings) plus [cornerRadius] from the
     * edges. Sets [cx], [cy] and [outerRadius].
     */
    protected fun startOuterArc(pt: Float, pb: Float) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        val pl = paddingLeft.toFloat()
        val pr = paddingRight.toFloat()

        cx = w
        cy = h

        outerRadius = min(
            hypotFloat(w - pl - cornerRadius, pb + cornerRadius),
            hypotFloat(pr + cornerRadius, h - pt - cornerRadius)
        )
        // The arc starts where its height above the centre equals pb + cornerRadius; 180 degrees
        // shifts it to the left side.
        val leftAngle = (asin((pb + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        // Subtracting the angle where the horizontal offset equals pr + cornerRadius makes the arc
        // end that far left of the right edge.
        val rightAngle = 90F - leftAngle - (asin((pr + cornerRadius).toDouble() / outerRadius) * 180 / PI).toFloat()
        rect.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        rect.offset(cx, cy)
        path.reset()
        path.arcTo(rect, leftAngle + 180, rightAngle, false)
    }

    /**
     * Draws the icon centred on (x, y), scaled to fit a size × size square with its aspect ratio
     * kept. Nothing is drawn without an icon.
     */
    protected fun drawIcon(canvas: Canvas, x: Float, y: Float, size: Float, alpha: Int = 255) {
        val drawable = icon ?: return
        if (size <= 0f) return
        val w = drawable.intrinsicWidth.takeIf { it > 0 }?.toFloat() ?: size
        val h = drawable.intrinsicHeight.takeIf { it > 0 }?.toFloat() ?: size
        val scale = size / maxOf(w, h)
        val halfW = w * scale / 2
        val halfH = h * scale / 2
        drawable.setBounds((x - halfW).roundToInt(), (y - halfH).roundToInt(), (x + halfW).roundToInt(), (y + halfH).roundToInt())
        drawable.alpha = alpha
        drawable.draw(canvas)
    }
}
