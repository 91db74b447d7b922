/*
 * Profile-screen routes: closing the profile, changing password or email, and opening or closing
 * login.
 */
package com.galvimex.ott.navigation.router.login

import com.galvimex.ott.navigation.router.BaseRouter

interface ProfileRouter : BaseRouter {
    fun closeProfile()
    fun openChangePassword()
    fun openChangeEmail(currentEmail: String)
    fun openLogin()
    fun closeLogin()
}
