// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
// Only the members the app calls exist here.
package io.didomi.sdk

/**
 * What the app passes to [Didomi.initialize]. The stand-in keeps them but fetches nothing.
 */
class DidomiInitializeParameters(
    val apiKey: String,
    val remoteConfigUrl: String? = null
)
