/*
 * Fixed external links and an app package name, shared as compile-time constants.
 */
package com.dratatix.assetv

object AsseConsts {
    const val OFFICIAL_SITE_URL = "https://club-site.example"
    const val SUBSCRIPTION_PLAN_URL = "https://club-tv.example/subscription-plan"
    const val CGVU_URL = "https://media-cdn.example/ott/club/CGUV.pdf"
    const val OFFICIAL_APP_PACKAGE = "com.acheteza.asse"
}
