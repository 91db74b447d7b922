/*
 * Resolves a short page name to a full page id by suffix, for example "match" to MATCH; an empty
 * name always gives null.
 */
package com.dratatix.assetv.feature.media_content

import com.galvimex.core.media.MediaPageLookup

class AsseMediaPageLookup : MediaPageLookup {

    /**
     * SUPPORT, LEGAL and PRIVACY are not listed, so lookupPageId never returns them.
     */
    private val pages = listOf(
        ContentPageIds.HOME,
        ContentPageIds.MATCH,
        ContentPageIds.MAGAZINE,
        ContentPageIds.LEGEND
    )

    /**
     * Suffix matching ignores case, so "Magazine" also resolves, and the first listed id that
     * matches wins.
     */
    override fun lookupPageId(name: String): String? =
        if (name.isNotEmpty()) pages.firstOrNull { it.endsWith(name, ignoreCase = true) }
        else null
}
