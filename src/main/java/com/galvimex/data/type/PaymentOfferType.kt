/*
 * Maps the schema's PaymentOfferType enum to sku and plan, with UNKNOWN__ for unrecognized raw
 * strings.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentOfferType(
  val rawValue: String
) {
  sku("sku"),
  plan("plan"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentOfferType", listOf(
          "sku",
          "plan"))

    /**
     * Compares rawValue exactly, so "Sku" yields UNKNOWN__ rather than sku.
     */
    fun safeValueOf(rawValue: String): PaymentOfferType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PaymentOfferType> = arrayOf(
        sku,
        plan)
  }
}
