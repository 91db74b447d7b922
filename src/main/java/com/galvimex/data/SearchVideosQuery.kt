/*
 * Describes one GraphQL operation for the Apollo client: a video search whose three optional
 * variables are written out by the variables adapter, and whose response is read by the response
 * adapter into the nested Data, SearchVideos, Cursor, Item, Tag and PaymentOffer classes. The id,
 * document and name come from the companion constants, and rootField describes the same selection
 * set for Apollo.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.SearchVideosQuery_ResponseAdapter
import com.galvimex.data.adapter.SearchVideosQuery_VariablesAdapter
import com.galvimex.data.selections.SearchVideosQuerySelections
import com.galvimex.data.type.PaymentOfferType

/**
 * Each variable defaults to Optional.Absent, so SearchVideosQuery() alone carries no value for
 * term, limit or after.
 */
data class SearchVideosQuery(
  val term: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchVideosQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes this query so the adapter can read term, limit and after.
    SearchVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the JSON object under data.
   */
  override fun adapter(): Adapter<Data> = SearchVideosQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvimex.data.type.Query.type
    )
    .selections(SearchVideosQuerySelections.__root)
    .build()
  }

  data class Data(
    val searchVideos: SearchVideos?
  ) : Query.Data

  /**
   * Only cursor is non-null; the items list and each of its elements may be null.
   */
  data class SearchVideos(
    val cursor: Cursor,
    val items: List<Item?>?
  )

  /**
   * after is a String like the query's after variable, so its value can be passed back wrapped in
   * Optional.Present.
   */
  data class Cursor(
    val before: String?,
    val after: String?
  )

  /**
   * Property names follow the selected field names in OPERATION_DOCUMENT, except Tags and
   * PaymentOffers, which are read into tags and paymentOffers.
   */
  data class Item(
    val id: String,
    val name: String,
    val description: String?,
    val poster: String?,
    val duration: Double?,
    val getShareUrl: String?,
    val tags: List<Tag?>?,
    val paymentOffers: List<PaymentOffer?>?
  )

  data class Tag(
    val id: String,
    val tagType: String?,
    val name: String
  )

  data class PaymentOffer(
    val id: String,
    val paymentOfferType: PaymentOfferType?,
    val name: String?,
    val price: Int?,
    val currency: String?,
    val interval: String?,
    val trialPeriodDays: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "d48d3026fb11fc6328ec213dab18c976641abd502b34080e3eadfe4924fecf21"

    /**
     * The $ signs are escaped so the GraphQL variable names stay literal instead of becoming
     * Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchVideos(\$term: String, \$limit: Int, \$after: String) { searchVideos(term: \$term, limit: \$limit, after: \$after) { cursor { before after } items { id name description poster duration getShareUrl Tags { id tagType name } PaymentOffers { id paymentOfferType name price currency interval trialPeriodDays } } } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "searchVideos"
  }
}
