// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
package io.didomi.sdk.events

/**
 * Receives SDK events; override the ones of interest.
 */
open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) {}
}
