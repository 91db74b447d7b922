/*
 * Exposes the schema object type named PaymentOffer through its companion.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.ObjectType

class PaymentOffer {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentOffer").build()
  }
}
