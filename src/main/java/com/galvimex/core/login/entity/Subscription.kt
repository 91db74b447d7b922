/*
 * Data class holding one subscription's payment offer id, compared by value.
 */
package com.galvimex.core.login.entity

data class Subscription(val paymentOfferId: String)
