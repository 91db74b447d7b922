package com.galvimex.core.media.entity

import java.io.Serializable

/**
 * Only the offer id is kept; a media item with any offer attached is paid content.
 */
data class PaymentOffer(val id: String) : Serializable
