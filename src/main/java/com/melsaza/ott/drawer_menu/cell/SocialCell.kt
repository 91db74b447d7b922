/*
 * Recycler cell for a social link in the drawer; it shows only an icon and gives the SocialItemUI
 * to the click callback.
 */
package com.melsaza.ott.drawer_menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.databinding.DrawerMenuSocialItemBinding
import com.melsaza.ott.drawer_menu.entity.SocialItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.adapter.R as AdapterR

internal class SocialCell(data: SocialItemUI, onClick: (ClickItem<SocialItemUI>) -> Unit) : Cell<SocialItemUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.drawer_menu_social_item,
    click = onClick
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView: View = holder.itemView
        // The binding is cached on the item view to avoid rebinding on every bind
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        // As in the other drawer cells, the binding is created once per item view and read back
        // from the shared tag on later binds, so the view must come from the social item layout.
        val binding = if (tag == null) {
            DrawerMenuSocialItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as DrawerMenuSocialItemBinding
        }
        with(binding) {
            // Only the drawable resource is shown; the SocialItem itself is not rendered and
            // reaches code only through the click payload.
            icon.setImageResource(data.iconResId)
        }
    }
}
