/*
 * The base for one settings category row: a category type, a label string resource and the data
 * its description is built from. Equality covers all three, so the categories differ can detect
 * changed data.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import androidx.annotation.StringRes

abstract class SettingsCategoryItem<T>(
    val type: SettingCategory,
    @StringRes val label: Int,
    val data: T,
) {

    abstract fun buildDescription(context: Context): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so two different subclasses with equal fields are never
        // equal.
        if (javaClass != other?.javaClass) return false

        other as SettingsCategoryItem<*>

        if (type != other.type) return false
        if (data != other.data) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + label
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
