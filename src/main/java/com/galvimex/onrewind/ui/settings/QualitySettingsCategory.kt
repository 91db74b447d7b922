/*
 * A video quality category row. Its description is the adaptive label for an adaptive track, and
 * otherwise the track's height or its bitrate in thousands.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.onrewind.R

class QualitySettingsCategory(track: VideoTrack) : SettingsCategoryItem<VideoTrack>(
    SettingCategory.QUALITY,
    R.string.onrewind_settings_video_quality,
    track
) {

    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatVideoTrack(context, data)
    }
}
