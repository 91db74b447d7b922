/*
 * Base for routers that navigate through a NavController. The view passed to
 * setNavigatorContainerAndOwner is used to find the controller, and it is cleared when the owner
 * is destroyed. Navigation actions go through one of two paths: safeNavigate swallows failures and
 * returns null, while requireNavigate throws.
 */
package com.galvimex.ott.navigation.router

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvimex.ott.navigation.MainNavigationViewModel
import timber.log.Timber

interface NavigationBaseRouter : BaseRouter {

    /**
     * Null before binding and after destroy, so safeNavigate then does nothing and returns null.
     */
    var view: View?
    var navVm: MainNavigationViewModel?

    override fun back() = safeNavigate { navController ->
        navController.popBackStack()
    } ?: false

    override fun setNavigatorContainerAndOwner(view: View, owner: LifecycleOwner) {
        // Registering as an observer is what makes onDestroy run and release the view.
        owner.lifecycle.addObserver(this)
        this.view = view
    }

    override fun setNavigationViewModel(vm: MainNavigationViewModel) {
        navVm = vm
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
    }

    fun <T> safeNavigate(delegate: (navController: NavController) -> T?): T? {
        try {
            return view?.let {
                it.findNavController().let(delegate)
            }
        } catch (e: java.lang.Exception) {
            Timber.d("Got exception again during double click")
        }
        return null
    }

    fun <T> requireNavigate(delegate: (navController: NavController) -> T): T {
        return view!!.findNavController().let(delegate)
    }

}

// Runs the navigation action and returns null if it throws.
fun <T> NavController.safeNavigate(delegate: (NavController) -> T): T? {
    return try {
        delegate(this)
    } catch (e: Exception) {
        null
    }
}
