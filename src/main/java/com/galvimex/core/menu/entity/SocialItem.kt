package com.galvimex.core.menu.entity

/**
 * A social network link shown in the menu; the url opens in the browser.
 */
data class SocialItem(
    val type: Type,
    val url: String
) {
    enum class Type {
        FACEBOOK, TWITTER, INSTAGRAM, TIKTOK, TWITCH
    }
}
