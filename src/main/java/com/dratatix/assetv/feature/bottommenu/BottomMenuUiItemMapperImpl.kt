/*
 * Turns each bottom-menu MenuItem into its display model by matching the item id against
 * MenuItemIds and attaching a label string and an icon drawable. The original item is kept inside
 * the result.
 */
package com.dratatix.assetv.feature.bottommenu

import com.galvimex.bottommenu.entity.BottomMenuUI
import com.galvimex.bottommenu.mapper.BottomMenuUiItemMapper
import com.galvimex.core.menu.entity.MenuItem
import com.dratatix.assetv.R

class BottomMenuUiItemMapperImpl : BottomMenuUiItemMapper {

    override fun mapFrom(item: MenuItem): BottomMenuUI {
        // Matching is by exact string, so an id that is not one of the five MenuItemIds constants,
        // such as a MoreMenuItemIds value, throws instead of producing a default entry.
        return when (item.id) {
            // All branches build items with isSelected false.
            MenuItemIds.HOME -> BottomMenuUI(R.string.menu_home, R.drawable.ic_menu_home, isSelected = false, item = item)
            MenuItemIds.MATCHES -> BottomMenuUI(R.string.menu_matches, R.drawable.ic_menu_matches, isSelected = false, item = item)
            MenuItemIds.MAGAZINE -> BottomMenuUI(R.string.menu_magazine, R.drawable.ic_menu_magazine, isSelected = false, item = item)
            MenuItemIds.LEGEND -> BottomMenuUI(R.string.menu_legend, R.drawable.ic_menu_legend, isSelected = false, item = item)
            MenuItemIds.MORE -> BottomMenuUI(R.string.menu_more, R.drawable.ic_menu_more, isSelected = false, item = item)
            else -> throw IllegalArgumentException("Unknown menu item id ${item.id}")
        }
    }
}
