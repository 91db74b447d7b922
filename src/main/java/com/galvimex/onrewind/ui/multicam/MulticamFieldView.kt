/*
 * Draws one camera icon per AdditionalCameraViewState, centred on the state's fractional x and y
 * and kept inside this view's bounds. Setting cameras copies the list, grows or shrinks the
 * children to match, recycling removed icons through a pool, and hands each child its state in
 * list order. A click reports that icon's current state to onCameraClickListener.
 */
package com.galvimex.onrewind.ui.multicam

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.galvimex.onrewind.R
import kotlin.math.max

class MulticamFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Detached icons kept for reuse, taken from the front.
     */
    private val cameraViewPool = mutableListOf<CameraView>()
    private val _cameras = mutableListOf<AdditionalCameraViewState>()

    var cameras: List<AdditionalCameraViewState>
        get() = _cameras
        set(value) {
            // Copying keeps later changes to the caller's list from affecting the shown icons.
            _cameras.clear()
            _cameras.addAll(value)
            updateCameras()
        }

    var onCameraClickListener: OnCameraClickListener? = null

    private fun updateCameras() {

        val childCount = childCount

        if (childCount > cameras.size) {
            for (i in 0 until childCount - cameras.size) {
                // Each recycle removes the first child, so index 0 is always the next to drop; 5
                // children and 3 cameras remove two.
                recyclerCameraView(getChildAt(0) as CameraView)
            }
        } else if (childCount < cameras.size) {
            val cameraSize = resources.getDimensionPixelSize(R.dimen.onrewind_multicam_camera_size)
            for (i in 0 until cameras.size - childCount) {
                val cameraView = obtainCameraView().apply {
                    // The listener reads the icon's state at click time, so a reused icon reports
                    // whatever camera it now shows.
                    setOnClickListener { (it as? CameraView)?.state?.let { onCameraClickListener?.onClick(it) } }
                }
                addView(cameraView, LayoutParams(cameraSize, cameraSize))
            }
        }

        var i = 0
        // Child i gets camera i, so every child must be a CameraView.
        cameras.forEach {
            (getChildAt(i++) as CameraView).state = it
        }

        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (0 until childCount).forEach {
            val childView = getChildAt(it) as CameraView
            val state = childView.state

            if (state == null) {
                childView.visibility = View.GONE
                return@forEach
            }

            val width = childView.measuredWidth
            val height = childView.measuredHeight

            // Centre the icon on the fractional position, then clamp: width 1000, icon 100, x 0.98
            // gives 930, pulled back to 900; x 0.02 gives -30, raised to 0.
            val x = (state.x * measuredWidth).toInt().minus(width / 2)
                .let { if (it + width > measuredWidth) measuredWidth - width else it }
                .let { max(it, 0) }
            val y = (state.y * measuredHeight).toInt().minus(height / 2)
                .let { if (it + height > measuredHeight) measuredHeight - height else it }
                .let { max(it, 0) }
            childView.layout(x, y, x + childView.measuredWidth, y + childView.measuredHeight)
        }
    }

    private fun recyclerCameraView(view: CameraView) {
        removeView(view)
        view.state = null
        cameraViewPool.add(view)
    }

    private fun obtainCameraView() = if (cameraViewPool.size > 0) cameraViewPool.removeAt(0) else CameraView(context)

    private class CameraView(context: Context) : AppCompatImageView(context) {

        var state: AdditionalCameraViewState? = null
            set(value) {
                field = value
                // A null state leaves the icon unactivated and unrotated.
                isActivated = value?.isSelected ?: false
                rotation = value?.rotation ?: 0F
            }

        init {
            setImageResource(R.drawable.onrewind_ic_camera)
            setBackgroundResource(R.drawable.onrewind_camera_background)
        }
    }

    interface OnCameraClickListener {
        fun onClick(camera: AdditionalCameraViewState)
    }
}
