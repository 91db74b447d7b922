/*
 * Decides media availability from payment offers alone: an empty offer list counts as available,
 * and any offer at all counts as unavailable.
 */
package com.dratatix.assetv.feature.login

import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.entity.PaymentOffer

class AsseMediaAvailabilityChecker(private val webLoginRepository: WebLoginRepository) : MediaAvailabilityChecker {

    /**
     * An empty list returns true; one or more offers return false whatever they contain.
     */
    override suspend fun check(paymentOffers: List<PaymentOffer>): Boolean =
        paymentOffers.isEmpty()
}
