/*
 * Builds picture-in-picture parameters with a fixed 16:9 ratio. When the activity has a
 * player_container view, its on-screen bounds in window coordinates are added as the source rect
 * hint.
 */
package com.galvimex.video_playback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect
import android.util.Rational
import android.view.View

/**
 * PictureInPictureParams.Builder exists only from API 26, so callers must make sure they run on
 * such a device.
 */
@SuppressLint("NewApi")
object PipParamsBuilder {

    fun createPipParams(activity: Activity): PictureInPictureParams {
        val aspectRatio = Rational(16, 9)
        val pipBuilder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)

        activity.findViewById<View>(R.id.player_container)?.let { view ->
            val sourceRectHint = Rect()
            val location = IntArray(2)
            // For example, a view at window position (0,120) sized 1080x608 gives the hint rect
            // (0,120,1080,728).
            view.getLocationInWindow(location)

            sourceRectHint.left = location[0]
            sourceRectHint.top = location[1]
            sourceRectHint.right = sourceRectHint.left + view.width
            sourceRectHint.bottom = sourceRectHint.top + view.height
            pipBuilder.setSourceRectHint(sourceRectHint)
        }
        return pipBuilder.build()
    }
}
