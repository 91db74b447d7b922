/*
 * Display model for one bottom menu entry: label and icon resource ids, selection state and source
 * MenuItem.
 */
package com.galvimex.bottommenu.entity

import com.galvimex.core.menu.entity.MenuItem

data class BottomMenuUI(
    val text: Int,
    val iconId: Int,
    val isSelected: Boolean,
    val item: MenuItem
)
