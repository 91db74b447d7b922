package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.dioptra.core.VideoTrack

class VideoTrackSettingsItem(track: VideoTrack, isSelected: Boolean) :
    SettingsItem<VideoTrack>(track, isSelected) {

    /**
     * Same wording as the quality category: "Auto", the height or the bitrate.
     */
    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatVideoTrack(context, data)
    }
}
