package com.galvimex.onrewind.data.okhttp

import com.galvimex.onrewind.domain.util.AccountKeyProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the account key of the current playback with every request. Without a key the request goes
 * out unchanged.
 */
class OnRewindAuthHeaderInterceptor(private val accountKeyProvider: AccountKeyProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accountKey = accountKeyProvider.getAccountKey()
        val request = if (accountKey.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                    .header(HEADER_ACCOUNT_KEY, accountKey)
                    .build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_ACCOUNT_KEY = "x-account-key"
    }
}
