package com.galvimex.mediacontent.footer

import com.galvimex.mediacontent.entity.FooterUI

/**
 * Implementations may return null for a page.
 */
interface MediaContentFooterUIProvider {

    /**
     * @return [FooterUI] to set as media content's footer, depending on the provided [page].
     */
    fun provideFooterUi(page: String): FooterUI?
}
