// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
package io.didomi.sdk.events

/**
 * Sent after the user's consent choices changed.
 */
class ConsentChangedEvent
