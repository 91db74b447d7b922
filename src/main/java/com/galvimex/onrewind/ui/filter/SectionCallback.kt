package com.galvimex.onrewind.ui.filter

import androidx.recyclerview.widget.DiffUtil
import com.galvimex.onrewind.ui.filter.entity.SectionItem

/**
 * Items are the same row when their ids match; their contents are the same when they are equal,
 * which includes the selection.
 */
class SectionCallback : DiffUtil.ItemCallback<SectionItem>() {

    override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean =
        oldItem == newItem
}
