package com.dratatix.assetv.feature.bottommenu.more

import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI.MenuItemType.BOLD_PLAIN_TEXT
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI.MenuItemType.DIVIDER
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI.MenuItemType.PLAIN_TEXT
import com.melsaza.ott.drawer_menu.mapper.DrawerMenuItemUiMapper
import com.galvimex.core.menu.entity.MenuItem
import com.dratatix.assetv.R
import com.dratatix.assetv.feature.bottommenu.MoreMenuItemIds

class DrawerMenuItemUiMapperImpl : DrawerMenuItemUiMapper {

    /**
     * selectedId is not read. The selected flag comes only from the item id, so SUBSCRIPTION is
     * the only item marked selected.
     */
    override fun mapFrom(item: MenuItem, selectedId: String?): DrawerMenuItemUI {
        return when (item.id) {
            MoreMenuItemIds.SUPPORT ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_more_support,
                    menuItem = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.LEGAL_TERMS ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_more_legal_term,
                    menuItem = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.PRIVACY ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_more_privacy,
                    menuItem = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.CGVU ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_more_cgvu,
                    menuItem = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.COOKIE_PREFERENCE ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_more_cookie_prefs,
                    menuItem = item,
                    type = PLAIN_TEXT
                )
            // A divider shows no text, so it gets labelTextId 0 instead of a string resource.
            MoreMenuItemIds.DIVIDER ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = 0,
                    menuItem = item,
                    type = DIVIDER
                )
            // The only entry marked selected and the only one with BOLD_PLAIN_TEXT, which sets it
            // apart below the divider.
            MoreMenuItemIds.SUBSCRIPTION ->
                DrawerMenuItemUI(
                    isSelected = true,
                    labelTextId = R.string.menu_why_to_subscribe,
                    menuItem = item,
                    type = BOLD_PLAIN_TEXT
                )
            // LOGIN and LOGOUT have branches even though DrawerMenuRepositoryImpl does not
            // currently add them.
            MoreMenuItemIds.LOGIN ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.menu_login,
                    menuItem = item,
                    type = PLAIN_TEXT,
                )
            MoreMenuItemIds.LOGOUT ->
                DrawerMenuItemUI(
                    isSelected = false,
                    labelTextId = R.string.account_sing_out,
                    menuItem = item,
                    type = PLAIN_TEXT,
                )
            else -> throw IllegalArgumentException("Unknown more menu item type ${item.id}")
        }
    }
}
