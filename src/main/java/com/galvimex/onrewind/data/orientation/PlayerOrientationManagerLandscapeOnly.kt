/*
 * Keeps the player screen in sensor-driven landscape and remembers the orientation the activity
 * had requested before the first lock, so that orientation can be put back later. Whichever of
 * lockAppOrientation or lockLandscape runs first captures that orientation. It is then never
 * cleared. Both lock methods and unlockLandscape apply landscape, so the screen stays in landscape
 * until restoreAppOrientation runs.
 */
package com.galvimex.onrewind.data.orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager

internal class PlayerOrientationManagerLandscapeOnly : PlayerOrientationManager {

    private val playerOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

    private var appOrientation = UNSET
    private var currentOrientation: Int = playerOrientation

    override fun lockAppOrientation(activity: Activity) {
        saveAppOrientationIfNotSaved(activity)
        activity.setOrientationIfNeed(currentOrientation)
    }

    override fun restoreAppOrientation(activity: Activity) {
        // If no lock has run yet, there is nothing saved, so the activity keeps its current
        // orientation.
        if (appOrientation == UNSET) return
        activity.setOrientationIfNeed(appOrientation)
    }

    override fun lockLandscape(activity: Activity) {
        saveAppOrientationIfNotSaved(activity)

        currentOrientation = playerOrientation
        activity.setOrientationIfNeed(currentOrientation)
    }

    override fun unlockLandscape(activity: Activity) {
        currentOrientation = playerOrientation
        activity.setOrientationIfNeed(currentOrientation)
    }

    /**
     * Only the first call records the orientation, which keeps later locks from overwriting it
     * with landscape.
     */
    private fun saveAppOrientationIfNotSaved(activity: Activity) {
        if (appOrientation == UNSET) {
            appOrientation = activity.requestedOrientation
        }
    }

    /**
     * Writes only when the value differs, which avoids reassigning an identical requested
     * orientation.
     */
    private fun Activity.setOrientationIfNeed(orientation: Int) {
        if (requestedOrientation != orientation) {
            requestedOrientation = orientation
        }
    }

    private companion object {
        // Marker meaning the app orientation has not been saved yet
        const val UNSET = -30198912
    }
}
