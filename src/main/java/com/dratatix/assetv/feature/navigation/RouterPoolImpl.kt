/*
 * Maps each navigation graph id to the router that serves it. Every router is created once with
 * the pool, and the same instance is returned on every call for its graph, so a router's state
 * lasts as long as the pool. Graphs that share a router class still get separate instances.
 */
package com.dratatix.assetv.feature.navigation

import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.RouterPool
import com.dratatix.assetv.R
import com.dratatix.assetv.feature.navigation.router.MainRouterImpl
import com.dratatix.assetv.feature.navigation.router.MediaContentPageRouterImpl
import com.dratatix.assetv.feature.navigation.router.MoreRouterImpl

class RouterPoolImpl : RouterPool {

    private val mainRouter = MainRouterImpl()
    private val homeRouter = MediaContentPageRouterImpl()
    private val matchesRouter = MediaContentPageRouterImpl()
    private val magazineRouter = MediaContentPageRouterImpl()
    private val legendRouter = MediaContentPageRouterImpl()
    private val moreRouterImpl = MoreRouterImpl()

    /**
     * Ids not listed here throw IllegalArgumentException rather than falling back to a default
     * router.
     */
    override fun obtain(graphId: Int): BaseRouter = when (graphId) {
        R.id.home_graph -> homeRouter
        R.id.legend_graph -> legendRouter
        R.id.magazine_graph -> magazineRouter
        R.id.main_graph -> mainRouter
        R.id.matches_graph -> matchesRouter
        R.id.more_graph -> moreRouterImpl
        else -> throw IllegalArgumentException("Unknown graphId: $graphId")
    }
}
