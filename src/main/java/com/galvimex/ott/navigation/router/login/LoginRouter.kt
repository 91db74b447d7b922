/*
 * Login-screen routes to legal pages, password reset, email confirmation, email change and
 * profile.
 */
package com.galvimex.ott.navigation.router.login

import com.galvimex.ott.navigation.router.BaseRouter

interface LoginRouter : BaseRouter {
    fun openTerms()
    fun openPrivacy()
    fun openResetPassword()
    fun openEmailSent()
    fun openChangeEmail(currentEmail: String)
    fun openProfile()
}
