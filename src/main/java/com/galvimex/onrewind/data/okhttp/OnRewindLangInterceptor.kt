/*
 * Adds an Accept-Language header to every request that passes through this OkHttp interceptor,
 * using the language code of the device's system locale, and returns the response unchanged.
 */
package com.galvimex.onrewind.data.okhttp

import android.content.res.Resources
import okhttp3.Interceptor
import okhttp3.Response

class OnRewindLangInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = Resources.getSystem().configuration.locale.language
        val response = chain.proceed(chain.request().newBuilder()
                .addHeader("Accept-Language", language)
                .build())
        return response
    }
}
