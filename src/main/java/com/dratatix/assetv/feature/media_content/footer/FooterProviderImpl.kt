/*
 * Supplies a footer only for the home page: the exact HOME id returns AsseFooterUI, and any other
 * page string, including MATCH or MAGAZINE, returns null.
 */
package com.dratatix.assetv.feature.media_content.footer

import com.galvimex.mediacontent.entity.FooterUI
import com.galvimex.mediacontent.footer.MediaContentFooterUIProvider
import com.dratatix.assetv.feature.media_content.ContentPageIds

class FooterProviderImpl : MediaContentFooterUIProvider {
    override fun provideFooterUi(page: String): FooterUI? =
        if (ContentPageIds.HOME == page) AsseFooterUI
        else null
}
