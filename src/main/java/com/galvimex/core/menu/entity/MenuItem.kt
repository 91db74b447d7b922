/*
 * Menu entry; it defaults to non-primary, NATIVE content and no sub-items.
 */
package com.galvimex.core.menu.entity

data class MenuItem(
    val id: String,
    val isPrimary: Boolean = false,
    val contentType: MenuContentType = MenuContentType.NATIVE,
    val subItems: List<MenuItem> = listOf()
)
