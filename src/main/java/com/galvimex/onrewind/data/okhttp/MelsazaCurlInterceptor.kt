package com.galvimex.onrewind.data.okhttp

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * Logs every request as a curl command that can be replayed in a shell. With base logging on, the
 * response code, time and URL are logged too; with response headers on, the response headers as
 * well. Nothing is logged when both are off.
 */
class MelsazaCurlInterceptor private constructor(
        private val baseLogging: Boolean,
        private val responseHeaders: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (baseLogging) {
            Log.d(TAG, toCurl(request))
        }
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            if (baseLogging) Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        if (baseLogging) {
            Log.d(TAG, "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        }
        if (responseHeaders) {
            response.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
        }
        return response
    }

    private fun toCurl(request: Request): String {
        val command = StringBuilder("curl -X ").append(request.method)
        request.headers.forEach { (name, value) ->
            command.append(" -H ").append(quote("$name: $value"))
        }
        val body = request.body
        if (body != null) {
            body.contentType()?.let { type ->
                if (request.header("Content-Type") == null) {
                    command.append(" -H ").append(quote("Content-Type: $type"))
                }
            }
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = body.contentType()?.charset(UTF_8) ?: UTF_8
            command.append(" --data ").append(quote(buffer.readString(charset)))
        }
        command.append(' ').append(quote(request.url.toString()))
        return command.toString()
    }

    /**
     * Single quotes for the shell; a quote inside the value is closed, escaped and reopened.
     */
    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    class Builder {
        private var baseLogging = false
        private var responseHeaders = false

        fun enableBaseLogging(enable: Boolean) = apply { baseLogging = enable }

        fun enableResponseHeader(enable: Boolean) = apply { responseHeaders = enable }

        fun build() = MelsazaCurlInterceptor(baseLogging, responseHeaders)
    }

    private companion object {
        const val TAG = "OnRewindHttp"
        val UTF_8: Charset = Charsets.UTF_8
    }
}
