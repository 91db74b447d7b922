/*
 * Recycler cell that draws a drawer entry with the bold item layout. It binds the entry's title
 * and selected state, and hands clicks to the callback passed to Cell. Its id is the menu item's
 * id, so the adapter can track the cell through it.
 */
package com.melsaza.ott.drawer_menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.databinding.DrawerMenuBoldItemBinding
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.adapter.R as AdapterR

internal class DrawerBoldMenuCell(data: DrawerMenuItemUI, onClick: (ClickItem<DrawerMenuItemUI>) -> Unit) : Cell<DrawerMenuItemUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.drawer_menu_bold_item,
    click = onClick
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView: View = holder.itemView
        // The binding is cached on the item view to avoid rebinding on every bind
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        // A tag exists only if an earlier bind stored one, so reusing it requires this view to
        // come from the bold layout; a binding of another type under the same shared tag id would
        // make the cast throw ClassCastException.
        val binding = if (tag == null) {
            DrawerMenuBoldItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as DrawerMenuBoldItemBinding
        }
        with(binding) {
            // text is an Int string resource id, so this overload resolves it through the view's
            // resources rather than printing the number.
            title.setText(this@DrawerBoldMenuCell.data.text)
            // The selected flag lets state-based drawables or colour lists in the layout change
            // the look of the current entry.
            title.isSelected = this@DrawerBoldMenuCell.data.isSelected
        }
    }
}
