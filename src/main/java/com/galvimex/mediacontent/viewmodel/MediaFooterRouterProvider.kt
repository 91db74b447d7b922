/*
 * Exposes an optional footer router; navigation needs it to be set first.
 */
package com.galvimex.mediacontent.viewmodel

import com.galvimex.ott.navigation.router.media.FooterRouter

interface MediaFooterRouterProvider {
    val router: FooterRouter?
}
