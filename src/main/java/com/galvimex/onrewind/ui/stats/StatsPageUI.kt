package com.galvimex.onrewind.ui.stats

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * One tab of a stats pager: the value it stands for, its title and the fragment that shows it.
 */
interface StatsPageUI<DATA> {
    val data: DATA

    fun getTitle(context: Context): CharSequence

    fun createFragment(): Fragment
}
