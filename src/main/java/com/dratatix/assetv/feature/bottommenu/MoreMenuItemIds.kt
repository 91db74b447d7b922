/*
 * String ids for the entries of the More drawer; the drawer repository emits them and the drawer
 * mapper matches on them.
 */
package com.dratatix.assetv.feature.bottommenu

object MoreMenuItemIds {

    const val SUPPORT = "asse.support"
    const val LEGAL_TERMS = "asse.legal"
    const val PRIVACY = "asse.privacy"
    const val COOKIE_PREFERENCE = "asse.cookie_prefs"
    const val CGVU = "asse.cgvu"
    const val DIVIDER = "asse.divider"
    const val SUBSCRIPTION = "asse.subscription"
    const val LOGIN = "asse.login"
    const val LOGOUT = "asse.logout"
}
