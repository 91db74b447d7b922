/*
 * Finds a fragment's router by walking up its parent fragments to the nearest BaseRouterHolder.
 */
package com.galvimex.ott.navigation.extensions

import androidx.fragment.app.Fragment
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder

/**
 * Throws if no ancestor holds a router, because requireParentFragment fails at the top, and throws
 * if the router is not a T.
 */
inline fun <reified T : BaseRouter> Fragment.findNavigationRouter(): T {
    var parentFragment: Fragment = this
    while (parentFragment !is BaseRouterHolder) {
        parentFragment = parentFragment.requireParentFragment()
    }
    return parentFragment.navigationRouter as T
}
