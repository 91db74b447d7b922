/*
 * Positions four buttons: share and like are measured at the full width and fill the top and
 * bottom halves, while period and filter sit against the right edge and meet at the vertical
 * middle. Period and filter are added after share and like, so they are drawn over them. onMeasure
 * sizes every child from the container's own measured width. onLayout only places the children by
 * those measured sizes, so it depends on a prior measure pass with a non-zero width and height.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.galvimex.onrewind.R
import com.galvimex.onrewind.mediacontroller.view.buttons.FilterView
import com.galvimex.onrewind.mediacontroller.view.buttons.LikeView
import com.galvimex.onrewind.mediacontroller.view.buttons.PeriodView
import com.galvimex.onrewind.mediacontroller.view.buttons.ShareView
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class InnerButtonsContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val share = ShareView(context).apply {
        id = R.id.timewheel_share
    }
    val like = LikeView(context).apply {
        id = R.id.timewheel_like
    }
    val period = PeriodView(context).apply {
        id = R.id.timewheel_periods
    }
    val filter = FilterView(context).apply {
        id = R.id.timewheel_filter
    }

    init {
        addView(share)
        addView(like)
        addView(period)
        addView(filter)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val midHeight = measuredHeight / 2

        // share and like stack on the left; period and filter sit on the right around the middle line
        share.layout(0, 0, share.measuredWidth, share.measuredHeight)
        // Like starts at the middle line, so share and like together cover the full height only
        // when each was measured at half of it.
        like.layout(0, midHeight, like.measuredWidth, midHeight + like.measuredHeight)

        period.layout(
                measuredWidth - period.measuredWidth,
                midHeight - period.measuredHeight,
                measuredWidth,
                midHeight
        )
        filter.layout(
                measuredWidth - filter.measuredWidth,
                midHeight,
                measuredWidth,
                midHeight + filter.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight

        // With a zero width or height no child is measured or padded here, so each child keeps
        // whatever size an earlier pass left.
        if (width > 0 && height > 0) {
            // sizes and paddings scale with the container width
            val share_like_thickness = width * OUTER_BUTTON_RATIO
            // For a width of 400, padding 10.96 rounds to 11 and hPad 8.22 rounds to 8, so pb and
            // pt become (8 + 1) / 2 = 4.
            val padding = (OUTER_PAD_RATIO * width).roundToInt()
            val hPad = (MIDDLE_H_PAD_RATIO * width).roundToInt()
            val pl = padding
            val pb = (hPad + 1) / 2
            val pt = pb
            val pr = padding

            share.thikness = share_like_thickness
            // Share gets the full outer padding on top and half of the middle gap at the bottom,
            // and like gets the reverse, so the gap between them is split across both.
            share.setPadding(pl, padding, pr, pb)
            like.thikness = share_like_thickness
            like.setPadding(pl, pt, pr, padding)

            val middle_width_spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)

            val middle_height_spec = View.MeasureSpec.makeMeasureSpec(height / 2, View.MeasureSpec.EXACTLY)

            share.measure(middle_width_spec, middle_height_spec)
            like.measure(middle_width_spec, middle_height_spec)

            period.setPadding(hPad, hPad, pr, pb)
            filter.setPadding(hPad, pt, pr, hPad)

            // For a width of 400 the inner buttons are about 196.35 plus pr 11 and hPad 8, which
            // rounds to 215 wide. Their height adds hPad 8 and the integer hPad / 2 = 4, which
            // rounds to 208.
            val period_circle_size = (width * INNER_BUTTON_RATIO + pr + hPad).roundToInt()
            val period_circle_height = (width * INNER_BUTTON_RATIO + hPad + hPad / 2).roundToInt()

            val period_width_spec = View.MeasureSpec.makeMeasureSpec(period_circle_size, View.MeasureSpec.EXACTLY)
            val period_height_spec = View.MeasureSpec.makeMeasureSpec(period_circle_height, View.MeasureSpec.EXACTLY)

            period.measure(period_width_spec, period_height_spec)
            filter.measure(period_width_spec, period_height_spec)
        }
    }

    companion object {
        private const val INNER_BUTTON_RATIO = 0.49086758f
        private const val OUTER_BUTTON_RATIO = 0.42922375f
        private const val INNER_H_PAD_RATIO = 0.02739726f
        private const val MIDDLE_H_PAD_RATIO = 0.020547945f
        private const val OUTER_PAD_RATIO = 0.02739726f
    }
}
