/*
 * Recycler cell for ordinary drawer menu entries. It binds the title and selected state, and also
 * shows a live indicator for entries of type LIVE_PLAIN_TEXT. Clicks go to the callback passed to
 * Cell, together with the entry's DrawerMenuItemUI.
 */
package com.melsaza.ott.drawer_menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.databinding.DrawerMenuMenuItemBinding
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.adapter.R as AdapterR

internal class DrawerMenuCell(data: DrawerMenuItemUI, onClick: (ClickItem<DrawerMenuItemUI>) -> Unit) : Cell<DrawerMenuItemUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.drawer_menu_menu_item,
    click = onClick
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView: View = holder.itemView
        // The binding is cached on the item view to avoid rebinding on every bind
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        // The cached binding is only valid for views inflated from the menu item layout; a tag
        // holding another binding type would fail the cast below.
        val binding = if (tag == null) {
            DrawerMenuMenuItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as DrawerMenuMenuItemBinding
        }
        with(binding) {
            title.setText(this@DrawerMenuCell.data.text)
            title.isSelected = this@DrawerMenuCell.data.isSelected
            // Only LIVE_PLAIN_TEXT shows the indicator. A PLAIN_TEXT item bound into a view that
            // last showed a live item sets it back to GONE, which also frees its layout space, so
            // recycling leaves nothing stale behind.
            liveIndicator.visibility = if (this@DrawerMenuCell.data.type == DrawerMenuItemUI.MenuItemType.LIVE_PLAIN_TEXT) View.VISIBLE else View.GONE
        }
    }
}
