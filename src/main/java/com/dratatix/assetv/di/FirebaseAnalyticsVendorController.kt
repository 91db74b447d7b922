/*
 * Lets the consent manager turn Firebase Analytics collection on or off for the vendor id it was
 * constructed with.
 */
package com.dratatix.assetv.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornemex.didomi.VendorConsentController

internal class FirebaseAnalyticsVendorController(
    private val context: Context,
    override val vendorId: String
) : VendorConsentController {
    /**
     * Looks up the analytics instance from the stored context on each call, so no instance is kept
     * between calls.
     */
    override fun setEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
    }
}
