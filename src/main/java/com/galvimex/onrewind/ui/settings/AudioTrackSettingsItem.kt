/*
 * A selectable list entry for one audio track. Its text is the track's language, or empty when the
 * track has none.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.dioptra.core.AudioTrack

class AudioTrackSettingsItem(track: AudioTrack, isSelected: Boolean) :
    SettingsItem<AudioTrack>(track, isSelected) {

    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatAudioTrack(context, data)
    }
}
