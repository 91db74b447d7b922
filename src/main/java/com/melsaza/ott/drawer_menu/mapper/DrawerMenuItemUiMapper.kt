/*
 * Contract for building a drawer menu item's UI model, given which item id is currently selected.
 */
package com.melsaza.ott.drawer_menu.mapper

import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.galvimex.core.menu.entity.MenuItem

interface DrawerMenuItemUiMapper {
    fun mapFrom(item: MenuItem, selectedId: String?): DrawerMenuItemUI
}
