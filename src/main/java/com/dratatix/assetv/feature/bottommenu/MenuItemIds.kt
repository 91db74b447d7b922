/*
 * String ids for the five bottom-menu items, shared by the menu repository and its UI mapper.
 */
package com.dratatix.assetv.feature.bottommenu

object MenuItemIds {

    const val HOME = "asse.home"
    const val MATCHES = "asse.matches"
    const val MAGAZINE = "asse.magazine"
    const val LEGEND = "asse.legend"
    const val MORE = "asse.more"
}
