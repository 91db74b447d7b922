/*
 * Draws a rotating circular timeline and turns drags on it into seek callbacks. Style attributes
 * fix sizes and colours in init, and onSizeChanged sets the centre and radius. onDraw then paints
 * the ring, period arcs, cutoff ticks and labels, markers, challengers, needle and live badge from
 * the public properties, and every property setter schedules a redraw. onTouchEvent either drags
 * the wheel, reporting with fromUser true, or treats a still touch as a tap on the badge, a marker
 * or the view. smoothScroll animates to an angle with fromUser false, and isTracking and the
 * running animator make the progressAngle setter drop outside updates meanwhile.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.event.Periods
import com.galvimex.onrewind.domain.entity.event.TimelineType
import com.galvimex.onrewind.mediacontroller.TimeWheelPeriod
import com.galvimex.onrewind.ui.util.toRad
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Round timeline of the enriched controller. The wheel turns under a fixed needle at its top: the
 * angle under the needle is [progressAngle], the timeline spans 0..[totalAngle] degrees. Dragging
 * the wheel around its centre seeks; markers, periods and 5-minute cutoffs are drawn on the ring.
 *
 * All angles are in degrees of wheel; the presenter converts them from and to milliseconds.
 */
class TimeWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * smoothScroll and a user drag each open with onStart, report every step with onProgressChange
     * and close with onStop; fromUser tells the two apart.
     */
    interface OnSeekChangeListener {
        fun onStart(view: TimeWheelView, fromUser: Boolean)
        fun onProgressChange(view: TimeWheelView, fromUser: Boolean)
        fun onStop(view: TimeWheelView, fromUser: Boolean)
    }

    /**
     * Fired for a tap that never passed the touch slop, with the closest visible marker whose
     * centre lies within half the large icon size.
     */
    interface OnMarkerClickListener {
        fun onMarkerClicked(marker: TimeWheelMarker)
    }

    /**
     * Fired for such a tap inside the drawn badge; the badge is checked before markers, so it wins
     * where they overlap.
     */
    interface OnLiveBadgeClickListener {
        fun onLiveBadgeClicked()
    }

    /**
     * Builds the label of a cutoff tick. cutoffIndex counts the ticks from the start of the
     * timeline; startMinute and endMinute are those of the period the tick falls in.
     */
    interface CutoffLabelBuilder {
        /**
         * Called for every visible tick on each draw when a builder is set; a tick outside every
         * period gets startMinute 0 and endMinute Int.MAX_VALUE.
         */
        fun build(cutoffIndex: Int, startMinute: Int, endMinute: Int): String
    }

    /** Degrees of wheel between two cutoff ticks (one cutoff is 5 minutes). */
    val timelineCutoffDistanceDegrees: Float

    /** Size in px of the largest marker icon; icons are loaded at this size. */
    val markerIconLargeSize: Int

    /**
     * The setters below store the value and call postInvalidate, which unlike invalidate may be
     * called off the UI thread. Challengers are drawn only when this is DOUBLE.
     */
    var wheelTimeline: TimelineType = TimelineType.SINGLE
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Null, like a timeline that is not DOUBLE, leaves the challenger labels out.
     */
    var timelineInfoData: TimeWheelTimelineInfoData? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * NO_PERIODS hides the period arcs even when periods is not empty; cutoff labels still look up
     * periods.
     */
    var timelinePeriods: Periods = Periods.NO_PERIODS
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Negative totals are floored to 0, so clampAngle always gets a valid 0..totalAngle range;
     * this value also ends the cutoff loop.
     */
    var totalAngle: Float = 0f
        set(value) {
            field = max(value, 0f)
            postInvalidate()
        }

    /**
     * Position under the needle. Updates from playback are ignored while the user drags the wheel
     * or while a smooth scroll runs, so the wheel does not jump back under the finger.
     */
    var progressAngle: Float = 0f
        set(value) {
            // setProgressInternal and updateTrackedProgress lift this guard for the view's own
            // writes.
            if (isTracking || scrollAnimator?.isRunning == true) return
            field = value
            postInvalidate()
        }

    /** Angle of the first cutoff tick, measured from the start of the timeline. */
    var timelineCutoffOffset: Float = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    /** Shift applied to markers and periods, whose angles are on the event timeline. */
    var markerOffsetAngle: Float = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Angles are on the event timeline: drawing adds markerOffsetAngle, while the cutoff lookup
     * subtracts it from the tick angle instead.
     */
    var periods: List<TimeWheelPeriod> = emptyList()
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Each marker's angle is shifted by markerOffsetAngle, and the marker is drawn at the radius
     * of its position.
     */
    var markers: List<TimeWheelMarker> = emptyList()
        set(value) {
            field = value
            postInvalidate()
        }

    var cutoffLabelBuilder: CutoffLabelBuilder? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * This also decides whether taps can hit the badge; when it is false, the badge bounds are
     * emptied on the next draw.
     */
    var hasLiveBadge: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }

    private var onSeekChangeListener: OnSeekChangeListener? = null
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onLiveBadgeClickListener: OnLiveBadgeClickListener? = null

    /**
     * The ring and the played part share ringThickness as their stroke width; period arcs use half
     * of it.
     */
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val periodPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private val ringThickness: Float
    /**
     * Reused by every onDraw instead of allocating; it is reset at the start of each frame because
     * the period pass shrinks it.
     */
    private val arcRect = RectF()
    /**
     * Bounds of the badge as last drawn, read by handleTap for hit testing.
     */
    private val badgeRect = RectF()

    /**
     * Centre and ring radius, set in onSizeChanged; a radius of 0 makes onDraw draw nothing.
     */
    private var cx = 0f
    private var cy = 0f
    private var radius = 0f

    /**
     * isTracking is true only during a drag past the slop. downX, downY and moved tell a drag from
     * a tap, and lastTouchAngle holds the finger's previous angle around the centre.
     */
    private var isTracking = false
    private var downX = 0f
    private var downY = 0f
    private var lastTouchAngle = 0f
    private var moved = false
    /**
     * Distance a finger must move before the touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Animator of the latest smoothScroll. It stays set after it ends, so the setter guard checks
     * isRunning rather than null.
     */
    private var scrollAnimator: ValueAnimator? = null

    /**
     * Each value falls back to the default given here when the style leaves its attribute unset,
     * and the TypedArray is recycled once read. Ticks, labels, needle and marker dots take
     * progressPaint's colour, so a styled progress colour tints them all.
     */
    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.OnRewindTimeWheelView, defStyleAttr, 0)
        timelineCutoffDistanceDegrees = array.getFloat(R.styleable.OnRewindTimeWheelView_onrewind_cutoffDistanceDegrees, 30f)
        markerIconLargeSize = array.getDimensionPixelSize(
            R.styleable.OnRewindTimeWheelView_onrewind_markerIconLargeSize, (32 * density).toInt()
        )
        ringThickness = array.getDimension(R.styleable.OnRewindTimeWheelView_onrewind_wheelThickness, 6 * density)
        wheelPaint.color = array.getColor(R.styleable.OnRewindTimeWheelView_onrewind_wheelColor, Color.argb(0x80, 0xFF, 0xFF, 0xFF))
        progressPaint.color = array.getColor(R.styleable.OnRewindTimeWheelView_onrewind_progressColor, Color.WHITE)
        periodPaint.color = array.getColor(R.styleable.OnRewindTimeWheelView_onrewind_periodColor, Color.argb(0xFF, 0x43, 0xA0, 0x47))
        badgePaint.color = array.getColor(R.styleable.OnRewindTimeWheelView_onrewind_liveBadgeColor, Color.RED)
        array.recycle()

        wheelPaint.strokeWidth = ringThickness
        progressPaint.strokeWidth = ringThickness
        periodPaint.strokeWidth = ringThickness / 2
        tickPaint.color = progressPaint.color
        tickPaint.strokeWidth = density
        labelPaint.color = progressPaint.color
        labelPaint.textSize = 11 * density
        needlePaint.color = progressPaint.color
        needlePaint.strokeWidth = 2 * density
        markerDotPaint.color = progressPaint.color
        badgeTextPaint.color = Color.WHITE
        badgeTextPaint.textSize = 11 * density
        badgeTextPaint.isFakeBoldText = true
    }

    /**
     * Each slot holds one listener; passing null removes it.
     */
    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        onSeekChangeListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnLiveBadgeClickListener(listener: OnLiveBadgeClickListener?) {
        onLiveBadgeClickListener = listener
    }

    /**
     * Turns the wheel to the given angle with an animation, reporting it as a seek that does not
     * come from the user.
     */
    fun smoothScroll(angle: Float) {
        // Cancelling a running scroll fires its onAnimationEnd, so that scroll's onStop comes
        // before this onStart.
        scrollAnimator?.cancel()
        val target = clampAngle(angle)
        // The animation starts from the current angle, so a new call carries on from wherever the
        // previous one stopped.
        val start = progressAngle
        onSeekChangeListener?.onStart(this, false)
        scrollAnimator = ValueAnimator.ofFloat(start, target).apply {
            duration = SCROLL_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // The plain setter would drop this write while the animator runs, so it goes
                // through setProgressInternal.
                setProgressInternal(it.animatedValue as Float)
                onSeekChangeListener?.onProgressChange(this@TimeWheelView, false)
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel as well; this flag keeps a
                // cancelled scroll from jumping to its target while it still reports onStop.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) setProgressInternal(target)
                    onSeekChangeListener?.onStop(this@TimeWheelView, false)
                }
            })
            start()
        }
    }

    private fun setProgressInternal(angle: Float) {
        // Bypasses the setter guard that protects the wheel from playback updates.
        val tracking = isTracking
        // Both guard conditions are cleared only around the assignment and then restored, so a
        // drag or animation in progress keeps its guard.
        isTracking = false
        val animator = scrollAnimator
        scrollAnimator = null
        progressAngle = angle
        scrollAnimator = animator
        isTracking = tracking
    }

    /**
     * Keeps seeks within the timeline: with totalAngle 360, 400 becomes 360 and -10 becomes 0.
     */
    private fun clampAngle(angle: Float) = min(max(angle, 0f), totalAngle)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centre of the padded content area. The radius is half the smaller side minus 1.2 large
        // icons, floored at 0: content of 400 by 300 px with 32 px icons gives 150 - 38.4 = 111.6.
        cx = paddingLeft + (w - paddingLeft - paddingRight) / 2f
        cy = paddingTop + (h - paddingTop - paddingBottom) / 2f
        // Room is kept outside the ring for the outer markers.
        radius = max(
            min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) / 2f - markerIconLargeSize * 1.2f,
            0f
        )
    }

    /** Canvas angle (0 = right, clockwise) of a wheel angle: the current position is at the top. */
    private fun toCanvasAngle(wheelAngle: Float) = wheelAngle - progressAngle - 90f

    /** Wheel angles are drawn only within half a turn of the needle. */
    private fun isVisible(wheelAngle: Float) = abs(wheelAngle - progressAngle) <= 180f

    /**
     * toCanvasAngle does the rotation: with progressAngle 100, wheel angle 100 maps to canvas
     * angle -90, the top, and 130 maps to -60, so later times lie clockwise of the needle. Layers
     * are drawn in this order, each one over the last.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first size pass, or when the view is too small for the icon margin, there is
        // no ring to draw.
        if (radius <= 0f) return
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        // timeline ring: played part, then what is left
        val visibleStart = max(0f, progressAngle - 180f)
        val visibleEnd = min(totalAngle, progressAngle + 180f)
        // Only the half turn on each side of the needle, clipped to the timeline, is drawn: with
        // totalAngle 600 and progressAngle 100, 0..100 is painted as played and 100..280 as
        // remaining. A total of 0 draws nothing.
        if (visibleEnd > visibleStart) {
            val playedEnd = min(progressAngle, visibleEnd)
            if (playedEnd > visibleStart) {
                canvas.drawArc(arcRect, toCanvasAngle(visibleStart), playedEnd - visibleStart, false, progressPaint)
            }
            if (visibleEnd > playedEnd) {
                canvas.drawArc(arcRect, toCanvasAngle(playedEnd), visibleEnd - playedEnd, false, wheelPaint)
            }
        }

        // periods, inside the ring
        if (timelinePeriods != Periods.NO_PERIODS) {
            // Period arcs sit 1.5 ring thicknesses inside the ring and reuse arcRect at that
            // radius.
            val periodRadius = radius - ringThickness * 1.5f
            arcRect.set(cx - periodRadius, cy - periodRadius, cx + periodRadius, cy + periodRadius)
            periods.forEach { period ->
                val start = max(period.startAngle + markerOffsetAngle, visibleStart)
                // Each period is clipped to the same visible range as the ring; a period wholly
                // outside it gives end <= start and is skipped.
                val end = min(period.endAngle + markerOffsetAngle, visibleEnd)
                if (end > start) {
                    canvas.drawArc(arcRect, toCanvasAngle(start), end - start, false, periodPaint)
                }
            }
        }

        drawCutoffs(canvas)
        drawMarkers(canvas)
        drawChallengers(canvas)

        // needle
        canvas.drawLine(cx, cy - radius - ringThickness * 2, cx, cy - radius + ringThickness * 2, needlePaint)

        drawLiveBadge(canvas)
    }

    private fun drawCutoffs(canvas: Canvas) {
        val distance = timelineCutoffDistanceDegrees
        // A step of zero or less would never move the loop below forward.
        if (distance <= 0f) return
        val builder = cutoffLabelBuilder
        val inner = radius - ringThickness
        val outer = radius + ringThickness
        // Labels sit inside the ticks, three ring thicknesses plus one text height in from the
        // ring.
        val labelRadius = radius - ringThickness * 3 - labelPaint.textSize
        var index = 0
        var angle = timelineCutoffOffset
        // Ticks run from timelineCutoffOffset in fixed steps up to totalAngle: offset 10, step 30
        // and total 100 give ticks at 10, 40, 70 and 100 with indices 0 to 3.
        while (angle <= totalAngle) {
            if (isVisible(angle)) {
                val rad = toCanvasAngle(angle).toRad()
                val c = cos(rad)
                val s = sin(rad)
                // Each tick is a radial line that crosses the ring from one thickness inside it to
                // one thickness outside.
                canvas.drawLine(cx + inner * c, cy + inner * s, cx + outer * c, cy + outer * s, tickPaint)
                if (builder != null) {
                    // Period angles are unshifted, so the tick is moved back by markerOffsetAngle
                    // before the lookup; the first matching period wins.
                    val period = periods.firstOrNull {
                        angle - markerOffsetAngle >= it.startAngle && angle - markerOffsetAngle <= it.endAngle
                    }
                    val label = builder.build(index, period?.startMinute ?: 0, period?.endMinute ?: Int.MAX_VALUE)
                    // Adding a third of the text size lowers the baseline, so the label sits
                    // roughly centred on its point.
                    canvas.drawText(label, cx + labelRadius * c, cy + labelRadius * s + labelPaint.textSize / 3, labelPaint)
                }
            }
            // The index also grows for hidden ticks, so each tick keeps the same index wherever
            // the wheel stands.
            index++
            angle += distance
        }
    }

    /**
     * Inner and outer markers sit 0.8 large icons off the ring, which is 25.6 px for 32 px icons.
     */
    private fun markerRadius(position: MarkerPosition): Float = when (position) {
        MarkerPosition.INNER -> radius - markerIconLargeSize * 0.8f
        MarkerPosition.OUTER -> radius + markerIconLargeSize * 0.8f
        MarkerPosition.NEUTRAL -> radius
    }

    private fun markerCenter(marker: TimeWheelMarker): Pair<Float, Float> {
        val rad = toCanvasAngle(marker.angle + markerOffsetAngle).toRad()
        val r = markerRadius(marker.position)
        return (cx + r * cos(rad)) to (cy + r * sin(rad))
    }

    private fun drawMarkers(canvas: Canvas) {
        val size = markerIconLargeSize
        markers.forEach { marker ->
            val wheelAngle = marker.angle + markerOffsetAngle
            // Markers more than half a turn from the needle, or past the end of the timeline, are
            // skipped.
            if (!isVisible(wheelAngle) || wheelAngle > totalAngle) return@forEach
            val (x, y) = markerCenter(marker)
            val icon = marker.icon
            if (icon == null) {
                // Without an icon the marker is a dot whose radius is a sixth of the large icon
                // size.
                canvas.drawCircle(x, y, size / 6f, markerDotPaint)
            } else {
                // This is integer division: a size of 33 px gives 16, so the bounds are 32 px
                // square.
                val half = size / 2
                icon.setBounds((x - half).toInt(), (y - half).toInt(), (x + half).toInt(), (y + half).toInt())
                if (marker.canRotate) {
                    // The icon turns with the wheel, staying upright at the needle.
                    canvas.save()
                    // Rotating about the icon's own centre by its distance from the needle keeps
                    // it aligned with the ring.
                    canvas.rotate(wheelAngle - progressAngle, x, y)
                    icon.draw(canvas)
                    canvas.restore()
                } else {
                    icon.draw(canvas)
                }
            }
        }
    }

    private fun drawChallengers(canvas: Canvas) {
        // Challengers show only for a DOUBLE timeline that has data set.
        val data = timelineInfoData ?: return
        if (wheelTimeline != TimelineType.DOUBLE) return
        val size = markerIconLargeSize
        // challengerIn is placed half an icon plus 1.5 text heights above the centre, and
        // challengerOut the same distance below.
        val lineHeight = labelPaint.textSize * 1.5f
        // challengerIn above the centre, challengerOut below it
        listOf(data.challengerIn to -1, data.challengerOut to 1).forEach { (challenger, side) ->
            val y = cy + side * (size / 2f + lineHeight)
            val icon = challenger.icon
            if (icon != null) {
                // With an icon, the icon sits just left of the centre and a left-aligned label
                // just right of it, each 4 px from the centre line.
                icon.setBounds((cx - size - 4).toInt(), (y - size / 2).toInt(), (cx - 4).toInt(), (y + size / 2).toInt())
                icon.draw(canvas)
                labelPaint.textAlign = Paint.Align.LEFT
                canvas.drawText("${challenger.name} ${challenger.score}", cx + 4, y + labelPaint.textSize / 3, labelPaint)
                // labelPaint is shared with the cutoff labels, which need centred text on the next
                // frame.
                labelPaint.textAlign = Paint.Align.CENTER
            } else {
                canvas.drawText("${challenger.name} ${challenger.score}", cx, y + labelPaint.textSize / 3, labelPaint)
            }
        }
    }

    private fun drawLiveBadge(canvas: Canvas) {
        if (!hasLiveBadge) {
            // Emptied so that a hidden badge leaves no stale hit area.
            badgeRect.setEmpty()
            return
        }
        val text = LIVE_TEXT
        val padding = badgeTextPaint.textSize / 2
        val width = badgeTextPaint.measureText(text) + padding * 2
        // Half the text size pads each side and the height, so the pill is 1.5 text heights tall,
        // and a corner radius of half the height rounds its ends fully.
        val height = badgeTextPaint.textSize + padding
        // to the right of the needle, on top of the ring
        val left = cx + ringThickness * 3
        val top = cy - radius - ringThickness * 2 - height
        // The top is clamped to 0 so the badge stays inside the view when the ring reaches the top
        // edge.
        badgeRect.set(left, max(top, 0f), left + width, max(top, 0f) + height)
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, badgePaint)
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() + badgeTextPaint.textSize / 3, badgeTextPaint)
    }

    /**
     * atan2 on screen coordinates, whose y grows downward, gives -180..180 degrees with 0 to the
     * right and growing clockwise, the same convention as canvas angles.
     */
    private fun touchAngle(x: Float, y: Float) = Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled wheel does not consume touches, so they pass on to the parent.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                lastTouchAngle = touchAngle(event.x, event.y)
                // Keeps a scrolling parent from taking the gesture; returning true claims the rest
                // of it.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag starts only after the finger leaves the slop. A running smooth scroll is
                // then cancelled so it stops fighting the finger, and isTracking makes the view
                // ignore playback updates.
                if (!moved && hypot(event.x - downX, event.y - downY) > touchSlop) {
                    moved = true
                    scrollAnimator?.cancel()
                    isTracking = true
                    onSeekChangeListener?.onStart(this, true)
                }
                if (moved) {
                    val angle = touchAngle(event.x, event.y)
                    // Wraps the step across the atan2 seam: going from 170 to -170 gives -340,
                    // which becomes +20. The first step still runs from the down angle, so motion
                    // inside the slop is applied all at once.
                    var delta = angle - lastTouchAngle
                    if (delta > 180f) delta -= 360f
                    if (delta < -180f) delta += 360f
                    lastTouchAngle = angle
                    // Turning the wheel clockwise brings earlier times under the needle.
                    updateTrackedProgress(clampAngle(progressAngleTracked() - delta))
                    // Reported on every move, even when clamping left the angle unchanged.
                    onSeekChangeListener?.onProgressChange(this, true)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Lifting the finger without ever passing the slop counts as a tap.
                parent?.requestDisallowInterceptTouchEvent(false)
                if (moved) {
                    isTracking = false
                    onSeekChangeListener?.onStop(this, true)
                } else {
                    handleTap(event.x, event.y)
                }
                return true
            }
            // A cancelled gesture ends a drag but never counts as a tap.
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (moved) {
                    isTracking = false
                    onSeekChangeListener?.onStop(this, true)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun progressAngleTracked() = progressAngle

    /**
     * isTracking is true during a drag, so it is lowered only for this write to get past the
     * setter guard.
     */
    private fun updateTrackedProgress(angle: Float) {
        isTracking = false
        progressAngle = angle
        isTracking = true
    }

    private fun handleTap(x: Float, y: Float) {
        // The badge is checked first, so it wins over any marker beneath it.
        if (hasLiveBadge && badgeRect.contains(x, y)) {
            onLiveBadgeClickListener?.onLiveBadgeClicked()
            return
        }
        // A marker is hit when the tap lies within half the large icon size of its centre.
        val hitRadius = markerIconLargeSize / 2f
        // The closest visible marker under the finger wins.
        val marker = markers
            .filter { isVisible(it.angle + markerOffsetAngle) }
            .map { it to markerCenter(it) }
            .filter { (_, c) -> hypot(c.first - x, c.second - y) <= hitRadius }
            .minByOrNull { (_, c) -> hypot(c.first - x, c.second - y) }
            ?.first
        if (marker != null) {
            onMarkerClickListener?.onMarkerClicked(marker)
        } else {
            // A tap on neither goes through the standard click path and reaches any
            // OnClickListener.
            performClick()
        }
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Cancelling here stops updates to a detached view; the cancel still reports onStop with
     * fromUser false.
     */
    override fun onDetachedFromWindow() {
        scrollAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SCROLL_DURATION_MS = 400L
        /**
         * Text of the live badge, measured on each draw to size the pill.
         */
        const val LIVE_TEXT = "LIVE"
    }
}
