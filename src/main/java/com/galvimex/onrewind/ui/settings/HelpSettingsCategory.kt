/*
 * A help category row that carries no data. Its description is always the tutorial string, and the
 * categories adapter gives it its own layout.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import com.galvimex.onrewind.R

class HelpSettingsCategory : SettingsCategoryItem<Unit>(
    SettingCategory.HELP,
    R.string.onrewind_settings_help,
    Unit
) {

    override fun buildDescription(context: Context): String {
        return context.getString(R.string.onrewind_settings_tutorial)
    }
}
