/*
 * Lets a fragment expose its router so that child fragments can find it.
 */
package com.galvimex.ott.navigation.router

interface BaseRouterHolder {
    val navigationRouter: BaseRouter
}
