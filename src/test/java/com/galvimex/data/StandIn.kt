package com.galvimex.data

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Test-side access to the stand-in servers: a paid subscription (the data holds none) and raw requests.
 * The data and login tests sign out and refresh only as the second account (lucas.bernard, u2): other tests
 * rely on the first account's data-file token staying valid in the shared stand-in.
 */
object StandIn {

    /** Gives the user (e-mail of graphql.json) a running subscription to the offer while [block] runs. */
    fun <T> withSubscription(email: String, paymentOfferId: String, block: () -> T): T {
        stubs.Servers.startAll()
        val user = checkNotNull(stubs.Servers.graphQl()) { "the stand-ins run in another JVM" }.users().single { it["email"] == email }
        val now = System.currentTimeMillis() / 1000
        val subscription = mutableMapOf<String, Any?>(
            "paymentOfferId" to paymentOfferId, "subscriptionId" to "sub-test", "planId" to paymentOfferId,
            "periodStartDate" to now - 86_400, "periodEndDate" to END_DATE, "cancelled" to false,
        )
        @Suppress("UNCHECKED_CAST")
        val list = user["subscriptions"] as MutableList<Any?>
        list.add(subscription)
        try {
            return block()
        } finally {
            list.remove(subscription)
        }
    }

    /** 2035-06-30 12:00 UTC, in seconds. */
    const val END_DATE = 2066817600L

    /** A GraphQL request as another client would send it: the app's API key and the bearer [token]. */
    fun graphQl(query: String, token: String): String {
        val connection = URL("http://127.0.0.1:18080/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("content-type", "application/json")
        connection.setRequestProperty("x-api-key", "YOUR_APOLLO_AUTH_KEY")
        connection.setRequestProperty("authorization", "Bearer $token")
        connection.outputStream.use { it.write("{\"query\":\"$query\"}".toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /** What the sign-in page does with a submitted form: the Location of its redirect (null when it shows the form again). */
    fun submitSignIn(loginUrl: String, email: String, password: String): String? {
        val query = URL(loginUrl).query
        val connection = URL("http://127.0.0.1:18082/ServiceLogin/submit?$query").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("content-type", "application/x-www-form-urlencoded")
        val form = "email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** The Location a page redirects to, as a browser would follow it. */
    fun redirectOf(url: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }
}
