/*
 * Describes the playback speed row of the settings panel: the SPEED category, its title string and
 * the current speed, worded by the shared speed formatter.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.onrewind.R

class SpeedSettingsCategory(speed: Float) : SettingsCategoryItem<Float>(
    SettingCategory.SPEED,
    R.string.onrewind_settings_speed,
    speed
) {

    /**
     * Shows the current speed, "Normal" for 1x.
     */
    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatPlaybackSpeed(context, data)
    }
}
