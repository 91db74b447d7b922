package com.galvimex.bottommenu.entity

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.bottommenu.R
import com.galvimex.bottommenu.databinding.BottomMenuListItemBinding
import com.galvimex.components.adapter.recycler.data.Cell

/**
 * The cell id comes from the menu item's id. The click handler passes the clicked UI model, taken
 * from the ClickItem, to the listener.
 */
class BottomMenuCell(
    data: BottomMenuUI,
    onClickListener: (BottomMenuUI) -> Unit
) : Cell<BottomMenuUI> (
    data.item.id,
    data,
    R.layout.bottom_menu_list_item,
    null,
    { onClickListener.invoke(it.item) }
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached on the view so it is only created once per view
        val tag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            BottomMenuListItemBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // This cast relies on the shared tag on this view only ever holding a
            // BottomMenuListItemBinding.
            tag as BottomMenuListItemBinding
        }
        // The label and the icon both take the selected state, so selector resources on each
        // follow the current item.
        binding.name.setText(data.text)
        binding.name.isSelected = data.isSelected
        binding.icon.setImageResource(data.iconId)
        binding.icon.isSelected = data.isSelected
    }
}
