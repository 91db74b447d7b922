/*
 * Receives one vendor's consent result from DidomiManager through setEnabled.
 */
package com.dornemex.didomi

interface VendorConsentController {
    val vendorId: String
    fun setEnabled(enabled: Boolean)
}
