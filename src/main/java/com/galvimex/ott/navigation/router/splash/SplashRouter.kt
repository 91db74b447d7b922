/*
 * Router for the splash screen, whose openNextPage leaves the splash with an optional deep link
 * that may be null.
 */
package com.galvimex.ott.navigation.router.splash

import android.net.Uri
import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter

interface SplashRouter : BaseRouter {
    override fun setNavigationViewModel(vm: MainNavigationViewModel) = super<BaseRouter>.setNavigationViewModel(vm)

    fun openNextPage(deepLink: Uri?)
}
