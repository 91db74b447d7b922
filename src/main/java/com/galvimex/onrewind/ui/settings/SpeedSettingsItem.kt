/*
 * Describes one choosable speed in the speed chooser, worded like the speed category row.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context

class SpeedSettingsItem(speed: Float, isSelected: Boolean) :
    SettingsItem<Float>(speed, isSelected) {

    override fun buildDescription(context: Context): String {
        return FormatterUtils.formatPlaybackSpeed(context, data)
    }
}
