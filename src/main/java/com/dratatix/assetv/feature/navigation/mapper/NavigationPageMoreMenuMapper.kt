/*
 * Maps items of the "more" menu into NavigationPages that all target more_graph and differ only in
 * their params bundle. Several ids take their arguments from GatewayFragment.buildArgs with a
 * destination id. Support, legal and privacy then add a PAGE_ID string and a TITLE_RES string
 * resource. Unknown ids throw IllegalArgumentException.
 */
package com.dratatix.assetv.feature.navigation.mapper

import android.os.Bundle
import com.galvimex.bottommenu.more.GatewayFragment
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.ott.navigation.NavigationPage
import com.dratatix.assetv.R
import javax.inject.Inject

class NavigationPageMoreMenuMapper @Inject constructor() {

    fun mapFrom(item: MenuItem): NavigationPage {
        // Declared without a value, so each branch that does not throw must assign it exactly
        // once.
        val bundle: Bundle
        when (item.id) {
            "asse.subscription" -> {
                // Subscription, cookie preferences and divider all get the shared Bundle.EMPTY
                // with no keys added, since that instance must not be modified.
                bundle = Bundle.EMPTY
            }
            "asse.support" -> {
                bundle = GatewayFragment.buildArgs(R.id.support)
                // These keys are added on top of whatever buildArgs returned. PAGE_ID is the same
                // key name that NavigationPageMapper uses.
                bundle.putString("PAGE_ID", "asse___page___support")
                bundle.putInt("TITLE_RES", R.string.menu_more_support)
            }
            "asse.legal" -> {
                bundle = GatewayFragment.buildArgs(R.id.terms)
                bundle.putString("PAGE_ID", "asse___page___mentions_legales")
                bundle.putInt("TITLE_RES", R.string.menu_more_legal_term)
            }
            "asse.privacy" -> {
                bundle = GatewayFragment.buildArgs(R.id.privacy)
                bundle.putString("PAGE_ID", "asse___page___confidentialite")
                bundle.putInt("TITLE_RES", R.string.menu_more_privacy)
            }
            "asse.cookie_prefs" -> {
                bundle = Bundle.EMPTY
            }
            "asse.cgvu" -> {
                // Cgvu, login and logout carry only the buildArgs result, with no PAGE_ID or
                // TITLE_RES.
                bundle = GatewayFragment.buildArgs(R.id.cgvu)
            }
            "asse.divider" -> {
                bundle = Bundle.EMPTY
            }
            "asse.login" -> {
                bundle = GatewayFragment.buildArgs(R.id.login)
            }
            "asse.logout" -> {
                bundle = GatewayFragment.buildArgs(R.id.logout)
            }
            else -> {
                throw IllegalArgumentException("Unknown menu id ${item.id}")
            }
        }
        // Unlike NavigationPageMapper, no destinationId is passed, and the graph is always
        // more_graph whatever the id.
        return NavigationPage(graphId = R.navigation.more_graph, menuItem = item, params = bundle)
    }
}
