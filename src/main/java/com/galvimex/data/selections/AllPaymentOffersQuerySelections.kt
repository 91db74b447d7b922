/*
 * Describes, as Apollo compiled selections, the fields the allPaymentOffers query asks for: a
 * non-null list of payment offers, each with scalar details and a nested list of tags. The private
 * lists hold the inner selection sets, and selections() attaches each one to its parent field, so
 * __root is the single entry point the Apollo runtime walks to read the response. Kotlin
 * initializes an object's properties top to bottom, so each inner list must be declared before the
 * list that embeds it, or it would be read before it is set.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.Tag

public object AllPaymentOffersQuerySelections {
  /**
   * Sub-selection for each element of Tags; id and name are wrapped in CompiledNotNullType, so
   * tagType is the only field of a tag that may be null.
   */
  private val __Tags = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "tagType",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build()
  )

  /**
   * Only id is non-null at the offer level; every other field, including price and
   * trialPeriodDays, is declared nullable, and Tags is a nullable list with nullable items.
   */
  private val __allPaymentOffers = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "stripeId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "stripeName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paymentOfferType",
          type = PaymentOfferType.type
      ).build(),
      CompiledField.Builder(
          name = "interval",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "price",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "currency",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "trialPeriodDays",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "Tags",
          type = CompiledListType(ofType = Tag.type)
      ).selections(
          selections = __Tags
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "allPaymentOffers",
          type = CompiledNotNullType(ofType = CompiledListType(ofType =
              PaymentOffer.type))
      ).selections(
          selections = __allPaymentOffers
      ).build()
  )
}
