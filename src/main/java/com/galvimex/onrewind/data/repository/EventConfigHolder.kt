/*
 * Caches one event config, keyed by the URL it was loaded from, with every method synchronized on
 * the holder.
 */
package com.galvimex.onrewind.data.repository

import com.galvimex.onrewind.domain.entity.EventConfig

class EventConfigHolder {

    private var url: String? = null

    var eventConfig: EventConfig? = null
        private set

    @Synchronized
    fun getByUrl(url: String): EventConfig? {
        if (this.url == url) {
            return eventConfig
        }

        // On a miss, the new URL is recorded and the old config is dropped. Until saveByUrl runs,
        // further lookups of this URL also return null.
        this.url = url
        eventConfig = null
        return null
    }

    @Synchronized
    fun saveByUrl(url: String, eventConfig: EventConfig) {
        this.url = url
        this.eventConfig = eventConfig
    }

    @Synchronized
    fun reset() {
        url = null
        eventConfig = null
    }
}
