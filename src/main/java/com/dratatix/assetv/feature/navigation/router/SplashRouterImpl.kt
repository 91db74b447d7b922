/*
 * Starts the main activity after the splash screen, using the context taken from the view passed
 * to setNavigatorContainerAndOwner. The context is dropped when the owner is destroyed, so
 * openNextPage does nothing before that setup call or after destruction.
 */
package com.dratatix.assetv.feature.navigation.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.galvimex.ott.navigation.router.splash.SplashRouter
import com.dratatix.assetv.MainActivity

class SplashRouterImpl : SplashRouter {

    private var context: Context? = null

    override fun openNextPage(deepLink: Uri?) {
        context?.let {
            val intent = MainActivity.createLaunchIntent(it, deepLink)
            // Adds FLAG_ACTIVITY_CLEAR_TASK to whatever flags createLaunchIntent set.
            it.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun setNavigatorContainerAndOwner(view: View, lifecycleOwner: LifecycleOwner) {
        context = view.context
        // Registers this router as an observer so the annotated onDestroy runs when the owner is
        // destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Releasing the context stops the router from holding on to the destroyed view's context.
        context = null
    }

    override fun back(): Boolean = false
}
