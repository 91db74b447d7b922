/*
 * Returns a fixed list of three social links, Facebook, Twitter and Instagram, in that order.
 * Nothing is fetched, even though the function suspends.
 */
package com.dratatix.assetv.feature.bottommenu.more

import com.galvimex.core.menu.entity.SocialItem
import com.galvimex.core.social.SocialInfoRepository

class SocialInfoRepositoryImpl : SocialInfoRepository {
    override suspend fun getSocialItems(): List<SocialItem> {
        return listOf(
            SocialItem(SocialItem.Type.FACEBOOK, "https://www.facebook.com/exampleclub"),
            SocialItem(SocialItem.Type.TWITTER, "https://twitter.com/exampleclub"),
            SocialItem(SocialItem.Type.INSTAGRAM, "https://www.instagram.com/exampleclub/")
        )
    }
}
