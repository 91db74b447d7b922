package com.galvimex.data.apollo

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the application's API key to every GraphQL request. It uses its own header, so the user's
 * "authorization: Bearer" header added by UserTokenInterceptor stays the only authorization header.
 */
class AuthorizationInterceptor(private val authKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(API_KEY_HEADER, authKey)
                .build()
        )

    private companion object {
        const val API_KEY_HEADER = "x-api-key"
    }
}
