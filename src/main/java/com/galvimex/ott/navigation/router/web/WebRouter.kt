/*
 * Router that opens web URLs and keeps BaseRouter's navigation view model setup.
 */
package com.galvimex.ott.navigation.router.web

import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter

interface WebRouter : BaseRouter {
    override fun setNavigationViewModel(vm: MainNavigationViewModel) = super<BaseRouter>.setNavigationViewModel(vm)

    fun openWebUrl(url: String)
}
