package com.galvimex.ott.navigation.router

interface RouterPool {
    /**
     * Returns the router of the graph with this id.
     */
    fun obtain(graphId: Int): BaseRouter
}
