/*
 * Turns tracks and playback speeds into the text shown in settings rows, for both category rows
 * and option items.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.onrewind.R
import java.text.DecimalFormat

object FormatterUtils {

    /**
     * Keeps at most two decimals and drops trailing zeros, so 1.5 gives "1.5", 1.25 gives "1.25"
     * and 2.0 gives "2".
     */
    private val speedFormat = DecimalFormat("0.##")

    fun formatVideoTrack(context: Context, track: VideoTrack): String {
        return if (track.isAdaptive) {
            context.getString(R.string.onrewind_settings_video_quality_auto)
        } else {
            if (track.height > 0) {
                context.getString(R.string.onrewind_video_quality_pattern, track.height)
            } else {
                // Without a known height, the bitrate is divided by 1000 with integer division, so
                // 2,500,000 becomes 2500.
                context.getString(
                    R.string.onrewind_video_quality_bitrate_pattern,
                    track.bitrate / 1000
                )
            }
        }
    }

    fun formatAudioTrack(context: Context, track: AudioTrack): String {
        return track.lang.orEmpty()
    }

    fun formatPlaybackSpeed(context: Context, speed: Float): String {
        // Only an exact 1f matches, so a value such as 1.001f is formatted as "1" instead of the
        // normal label.
        return if (speed == 1f) {
            context.getString(R.string.onrewind_settings_speed_normal)
        } else {
            return speedFormat.format(speed)
        }
    }
}
