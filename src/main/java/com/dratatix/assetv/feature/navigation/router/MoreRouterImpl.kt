/*
 * Routes the More and footer screens. Web links open through WebUtils with the current view's
 * context, and profile and logout use nav-graph action ids through the delegated safeNavigate.
 * openLogin and openCustomPage do nothing.
 */
package com.dratatix.assetv.feature.navigation.router

import com.galvimex.ott.navigation.router.DefaultNavigationRouter
import com.galvimex.ott.navigation.router.NavigationBaseRouter
import com.galvimex.ott.navigation.router.media.FooterRouter
import com.galvimex.ott.navigation.router.more.MoreRouter
import com.galvimex.web.WebUtils
import com.dratatix.assetv.R

class MoreRouterImpl(
    private val baseRouter: NavigationBaseRouter = DefaultNavigationRouter()
) : MoreRouter, FooterRouter, NavigationBaseRouter by baseRouter {

    override fun openWebUrl(url: String) {
        // Returns without opening the link when view is null.
        WebUtils.openUrl(view?.context ?: return, url)
    }

    override fun openLogout() {
        safeNavigate { navController ->
            navController.navigate(R.id.action_profile_to_logout)
        }
    }

    override fun openProfile() {
        // Unlike MediaContentPageRouterImpl, this reaches the profile through the login-to-profile
        // action id.
        safeNavigate { navController ->
            navController.navigate(R.id.action_login_to_profile)
        }
    }

    override fun openCustomPage(pageId: String, titleResId: Int) {
        // Custom pages are not opened from this router
    }

    override fun openLogin() {
        // Not implement yet
    }
}
