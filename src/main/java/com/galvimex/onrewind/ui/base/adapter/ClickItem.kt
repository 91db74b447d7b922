package com.galvimex.onrewind.ui.base.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * What a row click reports: the context, the clicked holder, its adapter position and its item.
 */
data class ClickItem<T>(
    val context: Context,
    val holder: RecyclerView.ViewHolder,
    val position: Int,
    val item: T
)
