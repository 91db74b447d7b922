/*
 * Loads event and player configurations from the remote service and maps them to domain entities.
 * getEventConfiguration returns the holder's config when the URL matches. Otherwise it clears the
 * holder and StatsUrlBuilder, fetches the config, then saves it and passes sport configs to the
 * builder. getPlayerConfiguration first gets the player payload, which is fetched once and then
 * reused from memory, and combines it with the event's configuration. It then stores the resulting
 * stats URL in the builder, so stats links need both calls to succeed.
 */
package com.galvimex.onrewind.data.repository

import com.galvimex.onrewind.data.mappers.EventConfigMapper
import com.galvimex.onrewind.data.mappers.PlayerConfigurationErrorMapper
import com.galvimex.onrewind.data.mappers.PlayerConfigurationMapper
import com.galvimex.onrewind.data.mappers.PlayerPayloadMapper
import com.galvimex.onrewind.data.retrofit.OnRewindRetrofitApiService
import com.galvimex.onrewind.domain.entity.EventConfig
import com.galvimex.onrewind.domain.entity.PlayerPayload
import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.event.PlayerConfiguration
import com.galvimex.onrewind.domain.repository.OnRewindRepository
import com.galvimex.onrewind.ui.OnRewindStreamInfo
import io.reactivex.Single

internal class OnRewindRepositoryImpl(
    private val service: OnRewindRetrofitApiService,
    private val statsUrlBuilder: StatsUrlBuilder,
    private val eventConfigHolder: EventConfigHolder,
    private val playerConfigurationMapper: PlayerConfigurationMapper,
    private val playerPayloadMapper: PlayerPayloadMapper,
    private val eventConfigMapper: EventConfigMapper,
    private val configurationErrorMapper: PlayerConfigurationErrorMapper
) : OnRewindRepository {

    /**
     * Set by the first successful payload fetch and never cleared here, so later configurations
     * reuse it.
     */
    private var playerPayload: PlayerPayload? = null

    override fun getEventConfiguration(url: String): Single<EventConfig> {
        val cachedEventConfig = eventConfigHolder.getByUrl(url)
        if (cachedEventConfig != null) {
            return Single.just(cachedEventConfig)
        }

        // On a miss, getByUrl has already recorded this URL. reset clears it again, so a failed
        // fetch leaves no URL cached, and stats inputs from the previous event are dropped.
        eventConfigHolder.reset()
        statsUrlBuilder.reset()
        return service.getEventConfiguration(url)
            .map { eventConfigMapper.map(it)!! }
            .doOnSuccess { eventConfig ->
                eventConfigHolder.saveByUrl(url, eventConfig)
                // For configs that are not sport configs, the builder's eventConfig is left null.
                statsUrlBuilder.eventConfig = eventConfig as? SportEventConfig
            }
    }

    private fun getPlayerPayload(): Single<PlayerPayload> {
        return playerPayload?.let { Single.just(it) } ?: getNetworkPlayerPayload()
    }

    private fun getNetworkPlayerPayload(): Single<PlayerPayload> {
        return service.getPlayerPayload()
            .map { playerPayloadMapper.map(it)!! }
            .doOnSuccess { playerPayload = it }
    }

    override fun getPlayerConfiguration(
        eventId: String,
        streamInfos: List<OnRewindStreamInfo>
    ): Single<PlayerConfiguration> {
        return getPlayerPayload()
            .flatMap { playerPayload ->
                service.getPlayerConfiguration(eventId)
                    .map { response ->
                        if (response.error != null) {
                            // A response that carries an error becomes a thrown exception, which
                            // fails the Single instead of emitting a configuration.
                            throw configurationErrorMapper.mapFrom(response.error)
                        } else {
                            playerConfigurationMapper.map(
                                response.playerConfigurationOnRewind!!,
                                playerPayload,
                                streamInfos
                            )
                        }
                    }
            }
            .doOnSuccess { configuration ->
                statsUrlBuilder.statsUrl = configuration.statsUrl
            }
    }
}
