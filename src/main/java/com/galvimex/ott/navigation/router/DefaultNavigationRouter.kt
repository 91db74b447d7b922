/*
 * Router with no screen routes that only holds the state NavigationBaseRouter's defaults use.
 */
package com.galvimex.ott.navigation.router

import android.view.View
import com.galvimex.ott.navigation.MainNavigationViewModel

class DefaultNavigationRouter : NavigationBaseRouter {
    override var view: View? = null
    override var navVm: MainNavigationViewModel? = null
}
