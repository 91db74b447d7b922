package com.galvimex.onrewind.ui.stats.cycling.page.entity

import android.content.Context
import androidx.fragment.app.Fragment
import com.galvimex.onrewind.ui.stats.StatsPageUI
import com.galvimex.onrewind.ui.stats.cycling.page.GroupFragment

/**
 * One group tab of a standings page (e.g. one stage of the general classification).
 */
data class GroupPageUI(
    override val data: Group,
    val title: String
) : StatsPageUI<GroupPageUI.Group> {

    data class Group(val stageId: String, val groupId: String)

    override fun getTitle(context: Context): CharSequence = title

    override fun createFragment(): Fragment = GroupFragment.newInstance(data.stageId, data.groupId)
}
