/*
 * Decides which kind of event configuration a raw record describes. An event id makes it a sport
 * event even when a video URL is also present. Only when the id is absent does a video URL give a
 * video config. With neither, the record maps to null.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.EventConfigurationOnRewind
import com.galvimex.onrewind.domain.entity.EventConfig
import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.VideoEventConfig

class EventConfigMapper {

    fun map(eventConfiguration: EventConfigurationOnRewind): EventConfig? {
        val sportEventId = eventConfiguration.onrewindEventId
        val videoUrl = eventConfiguration.onrewindVideoUrl
        return if (sportEventId != null) {
            SportEventConfig(
                eventConfiguration.vendorHomeTeamId,
                eventConfiguration.vendorAwayTeamId,
                eventConfiguration.vendorGameId,
                eventConfiguration.vendorCompetitionId,
                sportEventId
            )
        } else if (videoUrl != null) {
            VideoEventConfig(
                eventConfiguration.onrewindVideoId,
                videoUrl,
                eventConfiguration.vendorVideoId
            )
        } else {
            null
        }
    }
}
