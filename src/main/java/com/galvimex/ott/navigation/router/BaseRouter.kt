/*
 * Contract every screen router meets: handling back, binding to a view and lifecycle owner, and
 * optionally receiving the navigation view model.
 */
package com.galvimex.ott.navigation.router

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvimex.ott.navigation.MainNavigationViewModel

interface BaseRouter : LifecycleObserver {
    fun back(): Boolean
    fun setNavigatorContainerAndOwner(view: View, lifecycleOwner: LifecycleOwner)
    fun setNavigationViewModel(vm: MainNavigationViewModel) {}
}
