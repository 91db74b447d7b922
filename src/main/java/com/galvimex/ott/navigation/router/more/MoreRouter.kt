/*
 * Router for the More screen that combines base and web login navigation and uses BaseRouter's
 * navigation view model setup.
 */
package com.galvimex.ott.navigation.router.more

import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.login.WebLoginRouter

interface MoreRouter : BaseRouter, WebLoginRouter {
    override fun setNavigationViewModel(vm: MainNavigationViewModel) = super<BaseRouter>.setNavigationViewModel(vm)
}
