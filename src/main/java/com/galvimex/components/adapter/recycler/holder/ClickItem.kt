package com.galvimex.components.adapter.recycler.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * What a click on a list item reports: where it happened and the item that was clicked.
 */
data class ClickItem<T>(
    val context: Context,
    val holder: RecyclerView.ViewHolder,
    val position: Int,
    val item: T
)
