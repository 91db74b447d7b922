/*
 * Turns a top-level menu item into a NavigationPage by matching its id against a fixed set of ids.
 * Each id picks a navigation graph and a destination, and most also set a PAGE_ID bundle. Any
 * other id throws.
 */
package com.dratatix.assetv.feature.navigation.mapper

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.ott.navigation.NavigationPage
import com.dratatix.assetv.R
import javax.inject.Inject

class NavigationPageMapper @Inject constructor() {

    fun mapFrom(item: MenuItem): NavigationPage {
        // Stays null unless a branch sets it, so the "asse.more" page is built with null params.
        var bundle: Bundle? = null
        // Both vals are assigned without an initial value, so every branch that does not throw
        // must assign each of them exactly once.
        val destinationId: Int
        val graphId: Int
        when (item.id) {
            "asse.home" -> {
                graphId = R.navigation.home_graph
                destinationId = R.id.content_page
                bundle = bundleOf("PAGE_ID" to "asse___page___home")
            }
            "asse.legend" -> {
                graphId = R.navigation.legend_graph
                destinationId = R.id.content_page
                bundle = bundleOf("PAGE_ID" to "asse___page___legende")
            }
            "asse.magazine" -> {
                graphId = R.navigation.magazine_graph
                destinationId = R.id.content_page
                bundle = bundleOf("PAGE_ID" to "asse___page___magazine")
            }
            "asse.matches" -> {
                graphId = R.navigation.matches_graph
                destinationId = R.id.content_page
                bundle = bundleOf("PAGE_ID" to "asse___page___match")
            }
            "asse.more" -> {
                graphId = R.navigation.more_graph
                // This branch sets no bundle and uses -1 as the destination id.
                destinationId = -1
            }
            else -> {
                // An unlisted id fails fast with the id in the message; no default page is
                // returned.
                throw IllegalArgumentException("Unknown menu id ${item.id}")
            }
        }
        return NavigationPage(graphId = graphId, menuItem = item, params = bundle, destinationId = destinationId)
    }
}
