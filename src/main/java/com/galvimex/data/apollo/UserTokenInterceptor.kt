/*
 * Adds the stored user token as a bearer authorization header to each outgoing request when one is
 * present.
 */
package com.galvimex.data.apollo

import com.galvimex.core.prefs.PreferenceUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserTokenInterceptor(private val prefs: PreferenceUtils) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userToken = prefs.getUserToken()
        // A null, empty or whitespace-only token leaves the request unchanged; addHeader appends
        // rather than replaces.
        return if (!userToken.isNullOrBlank()) {
            // Proceed with the request carrying the user's bearer token.
            val proceed = chain.proceed(chain.request().newBuilder().addHeader("authorization", "Bearer $userToken").build())
            proceed
        } else {
            chain.proceed(chain.request())
        }
    }
}
