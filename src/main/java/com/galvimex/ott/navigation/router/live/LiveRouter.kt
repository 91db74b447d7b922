/*
 * Live-section router that opens the detail screen for a chosen event.
 */
package com.galvimex.ott.navigation.router.live

import com.galvimex.core.media.entity.Event
import com.galvimex.ott.navigation.router.BaseRouter

interface LiveRouter : BaseRouter {
    fun openEventDetail(event: Event)
}
