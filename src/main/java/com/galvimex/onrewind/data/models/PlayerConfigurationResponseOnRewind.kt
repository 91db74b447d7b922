package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the player configuration request: the configuration, or an error.
 */
class PlayerConfigurationResponseOnRewind(
        @SerializedName("error") val error: PlayerConfigurationErrorOnRewind?,
        @SerializedName("playerConfiguration") val playerConfigurationOnRewind: PlayerConfigurationOnRewind?
)
