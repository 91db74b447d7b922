/*
 * Lists the three kinds of content a menu item can carry.
 */
package com.galvimex.core.menu.entity

enum class MenuContentType {
    NATIVE, WEB, BROWSER
}
