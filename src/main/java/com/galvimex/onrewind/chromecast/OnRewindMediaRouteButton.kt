/*
 * A Cast route button that can paint an outline drawable behind its icon. Media controller mode
 * changes toggle the outline, so it shows only in ENRICHED mode.
 */
package com.galvimex.onrewind.chromecast

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import com.galvimex.onrewind.R
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.mediacontroller.view.CustomActionContainerLayout

class OnRewindMediaRouteButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.mediaRouteButtonStyle
) : MediaRouteButton(context, attrs, defStyleAttr), CustomActionContainerLayout.OnControllerModeChangeListener {

    // Mutated so the alpha changes in onDraw do not alter other users of the same drawable
    // resource.
    private val bkg: Drawable =
        ContextCompat.getDrawable(context, R.drawable.onrewind_ic_button_outline)!!.mutate()

    var hasOutline: Boolean = true
            set(value) {
                field = value
                postInvalidate()
            }

    override fun onModeChanged(mode: MediaControllerMode) {
        hasOutline = mode == MediaControllerMode.ENRICHED
    }

    // The outline is drawn first so the route icon from super.onDraw lands on top; it is dimmed to
    // alpha 64 of 255 when the button is disabled.
    override fun onDraw(canvas: Canvas) {
        if (hasOutline) {
            bkg.apply {
                bkg.setBounds(0, 0, getWidth(), getHeight())
                bkg.alpha = if (isEnabled()) 255 else 64
                bkg.draw(canvas)
            }
        }
        super.onDraw(canvas)
    }
}
