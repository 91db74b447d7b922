package com.galvimex.signretrofit

import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/**
 * OkHttp interceptor that logs each request as a curl command (headers and body included), so a
 * call can be replayed from a shell. With base logging on it also logs the response line and the
 * time taken; with response headers on, the response headers too. Logs go through Timber.
 */
class MelsazaCurlInterceptor private constructor(
    private val baseLogging: Boolean,
    private val responseHeaders: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!baseLogging && !responseHeaders) {
            return chain.proceed(request)
        }
        Timber.tag(TAG).d(toCurl(request))
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Timber.tag(TAG).d("<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        if (baseLogging) {
            Timber.tag(TAG).d("<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        }
        if (responseHeaders) {
            response.headers.forEach { (name, value) -> Timber.tag(TAG).d("$name: $value") }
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
            val contentType = body.contentType()
            if (contentType != null && request.header("Content-Type") == null) {
                command.append(" -H ").append(quote("Content-Type: $contentType"))
            }
            if (!body.isOneShot() && !body.isDuplex()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                val charset: Charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                command.append(" --data ").append(quote(buffer.readString(charset)))
            }
        }
        command.append(' ').append(quote(request.url.toString()))
        return command.toString()
    }

    /**
     * Single-quotes a shell argument; a quote inside it is closed, escaped and reopened.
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
        const val TAG = "CurlInterceptor"
    }
}
