/*
 * Shortcut for a view holder's context, read from its item view.
 */
package com.galvimex.components.adapter.recycler.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getContext(): Context = itemView.context
