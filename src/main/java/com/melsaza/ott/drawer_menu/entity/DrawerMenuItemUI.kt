/*
 * UI model for one drawer entry: a string resource title, a selection flag, the source MenuItem
 * and a display type, with its id taken from the MenuItem.
 */
package com.melsaza.ott.drawer_menu.entity

import com.galvimex.core.menu.entity.MenuItem

class DrawerMenuItemUI(
    val isSelected: Boolean,
    val text: Int,
    val item: MenuItem,
    val type: MenuItemType,
) {
    val id = item.id

    enum class MenuItemType {
        PLAIN_TEXT,
        LIVE_PLAIN_TEXT,
        BOLD_PLAIN_TEXT,
        BUTTON,
        DIVIDER
    }
}
