/*
 * Suspending check that turns a list of payment offers into one boolean.
 */
package com.galvimex.core.login.subscription

import com.galvimex.core.media.entity.PaymentOffer

interface MediaAvailabilityChecker {
    suspend fun check(paymentOffers: List<PaymentOffer>): Boolean
}
