package com.galvimex.onrewind.ui.settings

/**
 * The rows of the settings panel; each but HELP opens a chooser.
 */
enum class SettingCategory {
    QUALITY,
    AUDIO,
    SPEED,
    HELP
}
