/*
 * Acts as the main router by delegating every NavigationBaseRouter member to baseRouter, which
 * defaults to a new DefaultNavigationRouter. It adds onboarding navigation and opening of web
 * URLs, and leaves login and register empty.
 */
package com.dratatix.assetv.feature.navigation.router

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galvimex.ott.navigation.router.DefaultNavigationRouter
import com.galvimex.ott.navigation.router.MainRouter
import com.galvimex.ott.navigation.router.NavigationBaseRouter
import com.galvimex.web.WebUtils
import com.dratatix.assetv.R

class MainRouterImpl(
    private val baseRouter: NavigationBaseRouter = DefaultNavigationRouter()
) : MainRouter,
    NavigationBaseRouter by baseRouter {

    /**
     * The override is there to carry the ON_DESTROY annotation, and its body still forwards to the
     * delegate's onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        baseRouter.onDestroy()
    }

    override fun openLogin() {
        // do nothing
    }

    override fun openRegister() {
        // do nothing
    }

    override fun openOnBoarding() {
        safeNavigate { navController -> navController.navigate(R.id.onboarding) }
    }

    override fun openWebUrl(url: String) {
        // If view or its context is null, the URL is silently not opened.
        view?.context?.let { WebUtils.openUrl(it, url) }
    }
}
