/*
 * Divider row in the drawer with no click callback; its onBind is empty because the divider layout
 * has no data-bound content.
 */
package com.melsaza.ott.drawer_menu.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.galvimex.components.adapter.recycler.data.Cell

internal class DrawerDividerCell(data: DrawerMenuItemUI) : Cell<DrawerMenuItemUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.drawer_menu_divider_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {}
}
