package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.PlayerConfigurationErrorOnRewind
import com.galvimex.onrewind.domain.exception.ContentIsGeoblockedException

class PlayerConfigurationErrorMapper {

    /**
     * "geoblocked" becomes ContentIsGeoblockedException, which the player shows as a placeholder
     * with the message; any other error becomes an IllegalStateException (the service error
     * screen).
     */
    fun mapFrom(error: PlayerConfigurationErrorOnRewind): Exception {
        return when (error.code) {
            CODE_GEOBLOCKED -> ContentIsGeoblockedException(error.message)
            else -> IllegalStateException("Player configuration error ${error.code}: ${error.message}")
        }
    }

    private companion object {
        const val CODE_GEOBLOCKED = "geoblocked"
    }
}
