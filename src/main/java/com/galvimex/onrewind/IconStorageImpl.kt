/*
 * Loads icons with Glide on a background scheduler and keeps each loaded drawable in a concurrent
 * map under the caller's key, so later lookups are answered from memory.
 */
package com.galvimex.onrewind

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galvimex.onrewind.mediacontroller.IconStorage
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

class IconStorageImpl(context: Context, private val bgScheduler: Scheduler) : IconStorage {

    private val requestBuilder: RequestManager = Glide.with(context)
    private val storage = ConcurrentHashMap<String, Drawable>()

    /**
     * A null key yields null here and false from hasInCache, since ConcurrentHashMap accepts no
     * null keys.
     */
    override fun getCachedIcon(key: String?): Drawable? {
        return key?.run { storage[key] }
    }

    override fun hasInCache(key: String?): Boolean {
        return key?.run { storage.containsKey(key) } ?: false
    }

    override fun loadIcon(key: String, url: String, width: Int, height: Int): Single<Drawable> {
        val targetWidth = if (width == Int.MIN_VALUE) Int.MIN_VALUE else width
        val targetHeight = if (height == Int.MIN_VALUE) Int.MIN_VALUE else height
        // fromFuture blocks until Glide's request ends, and subscribeOn moves that wait onto
        // bgScheduler. Only a success is stored, and it replaces any drawable under the same key.
        return Single.fromFuture(requestBuilder.load(url).submit(targetWidth, targetHeight))
                .subscribeOn(bgScheduler)
                .doOnSuccess { storage[key] = it }
    }
}
