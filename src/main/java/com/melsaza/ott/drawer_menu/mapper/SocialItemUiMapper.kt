/*
 * Turns a social link into its UI model, with the link type's string form as the id and a drawable
 * icon chosen per type.
 */
package com.melsaza.ott.drawer_menu.mapper

import com.melsaza.ott.drawer_menu.R
import com.melsaza.ott.drawer_menu.entity.SocialItemUI
import com.galvimex.core.menu.entity.SocialItem
import com.galvimex.core.menu.entity.SocialItem.Type

class SocialItemUiMapper {
    fun mapFrom(item: SocialItem) = SocialItemUI(
        id = item.type.toString(),
        socialItem = item,
        iconResId = when (item.type) {
            // This when has no else branch and is used as a value, so a new Type value needs its
            // own icon here before this compiles.
            Type.INSTAGRAM -> R.drawable.drawer_menu_ic_social_instagram
            Type.TWITTER -> R.drawable.drawer_menu_ic_social_twitter
            Type.TIKTOK -> R.drawable.drawer_menu_ic_social_tiktok
            Type.FACEBOOK -> R.drawable.drawer_menu_ic_social_facebook
            Type.TWITCH -> R.drawable.drawer_menu_ic_twitch
        }
    )
}
