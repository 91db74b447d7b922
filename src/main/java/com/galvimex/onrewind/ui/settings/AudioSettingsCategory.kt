/*
 * A settings category row for the audio language. It carries a fixed label, and its description is
 * the language of the given track.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.onrewind.R

class AudioSettingsCategory(track: AudioTrack) : SettingsCategoryItem<AudioTrack>(
    SettingCategory.AUDIO,
    R.string.onrewind_settings_audio_language,
    track
) {

    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatAudioTrack(context, data)
    }
}
