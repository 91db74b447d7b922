/*
 * Declares icon loading by key and URL with optional size limits, plus lookups into a cache keyed
 * by string.
 */
package com.galvimex.onrewind.mediacontroller

import android.graphics.drawable.Drawable
import io.reactivex.Single

interface IconStorage {
    fun loadIcon(requestKey: String, url: String, maxWidthPx: Int = SIZE_ORIGINAL, maxHeightPx: Int = SIZE_ORIGINAL): Single<Drawable>
    fun hasInCache(key: String?): Boolean
    fun getCachedIcon(key: String?): Drawable?

    companion object {
        // This is the default for both size limits in loadIcon.
        const val SIZE_ORIGINAL = Integer.MIN_VALUE
    }
}
