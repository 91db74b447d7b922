/*
 * Web-based login routes, and unlike the other routers it does not extend BaseRouter.
 */
package com.galvimex.ott.navigation.router.login

interface WebLoginRouter {
    fun openWebUrl(url: String)
    fun openLogin()
    fun openProfile()
    fun openLogout()
}
