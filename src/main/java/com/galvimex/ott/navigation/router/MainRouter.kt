/*
 * Main-screen routes to login, registration and onboarding, plus the routes of WebRouter.
 */
package com.galvimex.ott.navigation.router

import com.galvimex.ott.navigation.router.web.WebRouter

interface MainRouter : BaseRouter, WebRouter {
    fun openLogin()
    fun openRegister()
    fun openOnBoarding()
}
