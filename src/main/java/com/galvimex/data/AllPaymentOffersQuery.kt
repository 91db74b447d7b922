/*
 * Defines a GraphQL query for Apollo Kotlin that takes no variables and fetches every payment
 * offer along with its tags. Apollo sends the text from document() or the identifier from id(),
 * then turns the JSON reply into Data through the adapter from adapter(). Data holds
 * AllPaymentOffer items, and each of those holds Tag items. rootField() supplies the selection
 * tree used to read and write cache records.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.AllPaymentOffersQuery_ResponseAdapter
import com.galvimex.data.selections.AllPaymentOffersQuerySelections
import com.galvimex.data.type.PaymentOfferType

class AllPaymentOffersQuery() : Query<AllPaymentOffersQuery.Data> {
  /**
   * The nullable fields mirror the selection in OPERATION_DOCUMENT. The response field Tags is
   * read into tags.
   */
  data class AllPaymentOffer(
    val id: String,
    val name: String?,
    val stripeId: String?,
    val stripeName: String?,
    val paymentOfferType: PaymentOfferType?,
    val interval: String?,
    val price: Int?,
    val currency: String?,
    val trialPeriodDays: Int?,
    val tags: List<Tag?>?,
  )

  data class Tag(
    val id: String,
    val tagType: String?,
    val name: String,
  )

  /**
   * The list itself is non-null, but any element in it may be null.
   */
  data class Data(
    val allPaymentOffers: List<AllPaymentOffer?>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "b372248c4e71041b9ca3b185dd20b2d05dc8728d39144188025b2a99e4d3bef1"

    @Suppress("LocalVariableName")
    val OPERATION_DOCUMENT: String
      get() = "query allPaymentOffers { allPaymentOffers { id name stripeId stripeName paymentOfferType interval price currency trialPeriodDays Tags { id tagType name } } }"

    const val OPERATION_NAME: String = "allPaymentOffers"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no properties, so all instances of this class are equal, and hashCode uses only
   * the class to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = AllPaymentOffersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvimex.data.type.Query.type)
      .selections(AllPaymentOffersQuerySelections.__root)
      .build()

  /**
   * Left empty because the document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }
}
