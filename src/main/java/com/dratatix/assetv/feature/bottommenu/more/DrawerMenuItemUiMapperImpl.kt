/*
 * Converts each More-drawer MenuItem into its display model, choosing a text resource, a style
 * type and a selection flag by the item's id. Only MoreMenuItemIds constants are accepted; any
 * other id throws, so a new drawer entry needs both a constant and a branch here.
 */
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
     * Each branch keeps the incoming item inside the result and fixes its text, type and selection
     * flag. For example, an item with id CGVU becomes an unselected PLAIN_TEXT entry labelled
     * menu_more_cgvu.
     */
    override fun mapFrom(item: MenuItem, selectedId: String?): DrawerMenuItemUI {
        return when (item.id) {
            // The five support and legal links share one shape: unselected and PLAIN_TEXT,
            // differing only in their string resource.
            MoreMenuItemIds.SUPPORT ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_more_support,
                    item = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.LEGAL_TERMS ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_more_legal_term,
                    item = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.PRIVACY ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_more_privacy,
                    item = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.CGVU ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_more_cgvu,
                    item = item,
                    type = PLAIN_TEXT
                )
            MoreMenuItemIds.COOKIE_PREFERENCE ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_more_cookie_prefs,
                    item = item,
                    type = PLAIN_TEXT
                )
            // A divider shows no text, so it gets text 0 instead of a string resource.
            MoreMenuItemIds.DIVIDER ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = 0,
                    item = item,
                    type = DIVIDER
                )
            // SUBSCRIPTION is the only entry built as selected and the only one in bold, which
            // sets it apart from the plain-text links above the divider.
            MoreMenuItemIds.SUBSCRIPTION ->
                DrawerMenuItemUI(
                    isSelected = true,
                    text = R.string.menu_why_to_subscribe,
                    item = item,
                    type = BOLD_PLAIN_TEXT
                )
            // LOGIN and LOGOUT also become unselected plain text, labelled from menu_login and
            // account_sing_out respectively.
            MoreMenuItemIds.LOGIN ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.menu_login,
                    item = item,
                    type = PLAIN_TEXT,
                )
            MoreMenuItemIds.LOGOUT ->
                DrawerMenuItemUI(
                    isSelected = false,
                    text = R.string.account_sing_out,
                    item = item,
                    type = PLAIN_TEXT,
                )
            else -> throw IllegalArgumentException("Unknown more menu item type ${item.id}")
        }
    }
}
