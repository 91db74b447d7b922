/*
 * Registration routes to legal pages, the email-sent screen and the profile.
 */
package com.galvimex.ott.navigation.router.login

import com.galvimex.ott.navigation.router.BaseRouter

interface RegistrationRouter : BaseRouter {
    fun openTerms()
    fun openPrivacy()
    fun openEmailSent()
    fun openProfile()
}
