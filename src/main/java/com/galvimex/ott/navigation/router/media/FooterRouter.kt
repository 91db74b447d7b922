/*
 * Combines custom-page and web-URL navigation into one router, and uses WebRouter's navigation
 * view model setup.
 */
package com.galvimex.ott.navigation.router.media

import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.web.WebRouter

interface FooterRouter : MediaContentCustomPageRouter, WebRouter {

    override fun setNavigationViewModel(vm: MainNavigationViewModel) = super<WebRouter>.setNavigationViewModel(vm)
}
