package com.galvimex.ott.navigation.router

interface RouterPool {
    /**
     * The result is nullable, so callers must handle a graph with no router.
     */
    fun obtain(graphId: Int): BaseRouter?
}
