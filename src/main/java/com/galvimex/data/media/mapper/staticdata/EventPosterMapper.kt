/*
 * Builds a full poster URL by prefixing the injected base URL to the path, and passes null
 * through.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.di.OnRewindEventPosterBaseUrl
import javax.inject.Inject

class EventPosterMapper @Inject constructor(
        @OnRewindEventPosterBaseUrl private val posterUrl: String
) {

    fun mapFrom(posterPath: String?): String? {
        if (posterPath == null) return null

        // Plain concatenation with no separator added between the two parts.
        return posterUrl + posterPath
    }
}
