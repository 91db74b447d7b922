/*
 * Recycler cell for drawer entries shown as buttons, using the button item layout. It binds only
 * the title and selected state, and reports clicks through the given callback with the
 * DrawerMenuItemUI as payload.
 */
package com.melsaza.ott.drawer_menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.databinding.DrawerMenuButtonItemBinding
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.adapter.R as AdapterR

internal class DrawerButtonCell(data: DrawerMenuItemUI, onClick: (ClickItem<DrawerMenuItemUI>) -> Unit) : Cell<DrawerMenuItemUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.drawer_menu_button_item,
    click = onClick
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView: View = holder.itemView
        // The binding is cached on the item view to avoid rebinding on every bind
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        // The first bind of a view creates the binding; later binds of the same recycled view cast
        // the stored tag, which holds only while the view was inflated from the button layout.
        val binding = if (tag == null) {
            DrawerMenuButtonItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as DrawerMenuButtonItemBinding
        }
        with(binding) {
            title.setText(this@DrawerButtonCell.data.text)
            // Selection is set on every bind, so a recycled view never keeps the highlighted state
            // of the item it showed before.
            title.isSelected = this@DrawerButtonCell.data.isSelected
        }
    }
}
