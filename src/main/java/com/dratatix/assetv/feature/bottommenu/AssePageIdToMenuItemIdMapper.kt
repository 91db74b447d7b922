/*
 * Translates page ids into bottom-menu item ids so that a page can be tied to its tab. Only four
 * page ids match, and any other yields null; no page id maps to MORE.
 */
package com.dratatix.assetv.feature.bottommenu

import com.galvimex.ott.navigation.PageIdToMenuItemIdMapper

class AssePageIdToMenuItemIdMapper : PageIdToMenuItemIdMapper {
    override fun mapFrom(pageId: String): String? {
        return when (pageId) {
            "asse___page___home" -> MenuItemIds.HOME
            "asse___page___magazine" -> MenuItemIds.MAGAZINE
            "asse___page___legende" -> MenuItemIds.LEGEND
            "asse___page___match" -> MenuItemIds.MATCHES
            else -> null
        }
    }
}
