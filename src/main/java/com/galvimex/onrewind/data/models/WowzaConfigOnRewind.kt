package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Streaming server address: protocol://mediaEndpoint/appNameBroadcast.
 */
class WowzaConfigOnRewind(
        @SerializedName("protocol") val protocol: String?,
        @SerializedName("mediaEndpoint") val mediaEndpoint: String?,
        @SerializedName("appNameBroadcast") val appNameBroadcast: String?
)
