/*
 * Declares one-shot asynchronous lookups: an event configuration fetched by URL, and a player
 * configuration for an event id and its stream infos.
 */
package com.galvimex.onrewind.domain.repository

import com.galvimex.onrewind.domain.entity.EventConfig
import com.galvimex.onrewind.domain.entity.event.PlayerConfiguration
import com.galvimex.onrewind.ui.OnRewindStreamInfo
import io.reactivex.Single

interface OnRewindRepository {

    fun getEventConfiguration(url: String): Single<EventConfig>

    fun getPlayerConfiguration(eventId: String, streamInfos: List<OnRewindStreamInfo>): Single<PlayerConfiguration>
}
