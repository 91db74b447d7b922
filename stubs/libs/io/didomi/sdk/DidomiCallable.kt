// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
package io.didomi.sdk

/**
 * A callback run once the SDK is ready.
 */
fun interface DidomiCallable {
    fun call()
}
