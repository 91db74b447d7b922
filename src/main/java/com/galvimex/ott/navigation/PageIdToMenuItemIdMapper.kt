/*
 * Resolves a page id to a menu item id, returning null when no item matches.
 */
package com.galvimex.ott.navigation

interface PageIdToMenuItemIdMapper {
    fun mapFrom(pageId: String): String?
}
