package com.galvimex.onrewind.data.retrofit

import com.galvimex.onrewind.data.models.EventConfigurationOnRewind
import com.galvimex.onrewind.data.models.PlayerConfigurationResponseOnRewind
import com.galvimex.onrewind.data.models.PlayerPayloadOnRewind
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Player REST API, relative to the SDK base URL. The event configuration URL is a full URL given by
 * the host app.
 */
interface OnRewindRetrofitApiService {

    @GET
    fun getEventConfiguration(@Url url: String): Single<EventConfigurationOnRewind>

    @GET("player/payload")
    fun getPlayerPayload(): Single<PlayerPayloadOnRewind>

    @GET("events/{eventId}/configuration")
    fun getPlayerConfiguration(@Path("eventId") eventId: String): Single<PlayerConfigurationResponseOnRewind>
}
