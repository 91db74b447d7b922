/*
 * Keeps the registered listeners and passes each tracked event to all of them. Each
 * createAnalytics call gives a new analytics object that feeds this same list.
 */
package com.galvimex.onrewind.analytics

import java.util.concurrent.CopyOnWriteArrayList

class OnRewindAnalyticsManager {

    /**
     * Copy-on-write lets listeners change during dispatch. A listener added twice is called twice.
     */
    private val listeners = CopyOnWriteArrayList<OnRewindEventListener>()

    fun addEventListener(listener: OnRewindEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: OnRewindEventListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    fun createAnalytics(): OnRewindAnalytics = OnRewindAnalyticsImpl { trackEvent(it) }

    internal fun trackEvent(event: OnRewindEvent) {
        listeners.forEach { it.onEvent(event) }
    }
}
