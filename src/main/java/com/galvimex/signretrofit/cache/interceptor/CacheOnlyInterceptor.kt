package com.galvimex.signretrofit.cache.interceptor

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

// Dirty logc for removing the cache :)
fun deleteDirectory(fileOrDirectory: File) {
    // Children are deleted first because File.delete() fails on a directory that still has
    // entries.
    if (fileOrDirectory.isDirectory)
        for (child in fileOrDirectory.listFiles())
            deleteDirectory(child)

    fileOrDirectory.delete()
}

fun OkHttpClient.Builder.createCache(
    context: Context,
    folder: String = "HttpCache",
    sizeMb: Int = 12
) = apply {
    // Create a cache of sizeMb MiB
    val httpCacheDirectory = File(context.cacheDir.absoluteFile, folder)
    // Size is in bytes, computed as Long: the default 12 gives 12 * 1024 * 1024 = 12582912.
    cache(Cache(httpCacheDirectory, sizeMb * 1024L * 1024))
}
