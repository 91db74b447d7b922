/*
 * The base for one selectable option row. It equals another only when both are the same class with
 * equal data and an equal selection flag, which lets the item differ rebind a row when its
 * selection flips.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context

abstract class SettingsItem<T>(val data: T, val isSelected: Boolean) {

    abstract fun buildDescription(context: Context): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingsItem<*>

        if (isSelected != other.isSelected) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
