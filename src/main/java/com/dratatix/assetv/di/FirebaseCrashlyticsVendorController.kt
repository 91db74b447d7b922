/*
 * Maps consent for its vendor id onto Crashlytics collection. Unlike the analytics controller, it
 * needs no Context.
 */
package com.dratatix.assetv.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornemex.didomi.VendorConsentController

internal class FirebaseCrashlyticsVendorController(
    override val vendorId: String
) : VendorConsentController {
    /**
     * Passes the flag straight to the default Crashlytics instance.
     */
    override fun setEnabled(enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }
}
