/*
 * Hosts the multicam screen: it inflates the landscape layout, shows additional cameras in the
 * field view and a separate main-camera button, and forwards clicks on cameras, the main button
 * and the close button to callbacks. With no callbacks set, clicks do nothing.
 */
package com.galvimex.onrewind.ui.multicam

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvimex.onrewind.R

class MulticamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val multicamOpenMainView: View
    private val multicamField: MulticamFieldView

    var callbacks: Callbacks? = null
    /**
     * Stays null until setMainCamera runs, and until then clicking the main button reports
     * nothing.
     */
    private var mainCameraViewState: CameraViewState? = null

    init {
        inflate(context, R.layout.onrewind_view_multicam_land, this)

        multicamOpenMainView = findViewById(R.id.multicamOpenMainView)
        multicamField = findViewById(R.id.multicamField)
        multicamField.onCameraClickListener = object : MulticamFieldView.OnCameraClickListener {
            override fun onClick(camera: AdditionalCameraViewState) {
                callbacks?.onCameraClick(camera)
            }
        }

        findViewById<View>(R.id.closeMulticam)
            .setOnClickListener {
                callbacks?.onCloseClicked()
            }
        multicamOpenMainView.setOnClickListener { mainCameraViewState?.let { callbacks?.onCameraClick(it) } }
    }

    fun setAdditionalCameras(cameras: List<AdditionalCameraViewState>) {
        multicamField.cameras = cameras
    }

    fun setMainCamera(camera: CameraViewState) {
        this.mainCameraViewState = camera
        // The main button's activated flag shows whether the main camera is the selected one.
        multicamOpenMainView.isActivated = mainCameraViewState?.isSelected ?: false
    }

    interface Callbacks {
        fun onCameraClick(cameraViewState: CameraViewState)
        fun onCloseClicked()
    }
}
