// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
package io.didomi.sdk.models

/**
 * The user's consent as last recorded: which vendors are enabled and disabled overall.
 */
class UserStatus(val vendors: Vendors) {

    class Vendors(val globalConsent: Ids)

    class Ids(val enabled: Set<String>, val disabled: Set<String>)
}
