/*
 * Holds the page id strings: AsseMediaPageLookup resolves four of them by suffix, and an exact
 * match on HOME selects the footer.
 */
package com.dratatix.assetv.feature.media_content

object ContentPageIds {
    const val HOME = "asse___page___home"
    const val MATCH = "asse___page___match"
    const val MAGAZINE = "asse___page___magazine"
    const val LEGEND = "asse___page___legende"
    const val SUPPORT = "asse___page___support"
    const val LEGAL = "asse___page___mentions_legales"
    const val PRIVACY = "asse___page___confidentialite"
}
