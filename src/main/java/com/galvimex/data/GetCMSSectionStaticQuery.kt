/*
 * Defines a GraphQL query that fetches one static CMS section by its codename. The query object
 * carries the single codename variable, writes it out through the variables adapter, and parses
 * the reply into the nested Data classes through the response adapter. The text in
 * OPERATION_DOCUMENT decides the shape of those classes. Its union fields turn into a class
 * holding `__typename` plus one nullable `as…` field per inline fragment.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GetCMSSectionStaticQuery_ResponseAdapter
import com.galvimex.data.adapter.GetCMSSectionStaticQuery_VariablesAdapter
import com.galvimex.data.selections.GetCMSSectionStaticQuerySelections
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.CMSSectionItemsDisplayType
import com.galvimex.data.type.EventState

/**
 * Because this is a data class, two queries with the same codename compare equal.
 */
data class GetCMSSectionStaticQuery(
  val CMSSectionCodename: String,
) : Query<GetCMSSectionStaticQuery.Data> {
  /**
   * Returns the constant OPERATION_ID string unchanged, the same for every codename.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only `CMSSectionCodename` is written, because it is the one variable the document declares
   * (`String!`), so it must be non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCMSSectionStaticQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter's Data with `obj()`, which reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCMSSectionStaticQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root `data` field on the schema Query type, with the selections tree that
   * mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type,
  ).selections(GetCMSSectionStaticQuerySelections.__root).build()

  /**
   * The field is named `getCMSSection` because the document aliases `getCMSSectionStatic` to that
   * name.
   */
  data class Data(
    val getCMSSection: GetCMSSection?,
  ) : Query.Data

  data class GetCMSSection(
    val codename: String?,
    val type: String?,
    val params: Params?,
    val items: List<Item4?>?,
  )

  /**
   * Each `as…` field mirrors one of the five `... on` fragments under `params`, and `__typename`
   * is always selected so the concrete type can be read.
   */
  data class Params(
    val __typename: String,
    val asCMSSectionStaticSliderParams: AsCMSSectionStaticSliderParams?,
    val asCMSSectionStaticAccordionParams: AsCMSSectionStaticAccordionParams?,
    val asCMSSectionStaticCarouselParams: AsCMSSectionStaticCarouselParams?,
    val asCMSSectionStaticAdParams: AsCMSSectionStaticAdParams?,
    val asCMSSectionStaticListParams: AsCMSSectionStaticListParams?,
  )

  data class AsCMSSectionStaticSliderParams(
    val __typename: String,
    val title: String?,
    val ratio: String?,
  )

  data class AsCMSSectionStaticAccordionParams(
    val __typename: String,
    val title: String?,
    val ratio: String?,
  )

  data class AsCMSSectionStaticCarouselParams(
    val __typename: String,
    val title: String?,
    val itemsDisplayType: CMSSectionItemsDisplayType?,
    val buttonRedirection: String?,
  )

  data class AsCMSSectionStaticAdParams(
    val __typename: String,
    val title: String?,
    val ratio: String?,
    val redirectionUrl: String?,
  )

  data class AsCMSSectionStaticListParams(
    val __typename: String,
    val title: String?,
  )

  /**
   * The element type of `items`, numbered Item4 because Item through Item3 already name the
   * fragment-specific `item` objects.
   */
  data class Item4(
    val __typename: String,
    val asCMSSectionItemVideo: AsCMSSectionItemVideo?,
    val asCMSSectionItemEvent: AsCMSSectionItemEvent?,
    val asCMSSectionItemImage: AsCMSSectionItemImage?,
    val asCMSSectionItemFile: AsCMSSectionItemFile?,
  )

  /**
   * The video fragment selects `meta`, typed `Any?` because no specific type is given for it.
   */
  data class AsCMSSectionItemVideo(
    val __typename: String,
    val _id: String?,
    val type: CMSSectionItemType?,
    val item: Item?,
    val meta: Any?,
  )

  /**
   * In the document the lists are spelled `Tags` and `PaymentOffers`, but here they are `tags` and
   * `paymentOffers`.
   */
  data class Item(
    val id: String,
    val name: String,
    val description: String?,
    val poster: String?,
    val mobilePoster: String?,
    val vendorName: String?,
    val vendorVideoId: String?,
    val getShareUrl: String?,
    val duration: Double?,
    val tags: List<Tag?>?,
    val paymentOffers: List<PaymentOffer?>?,
  )

  data class Tag(
    val id: String,
    val tagType: String?,
    val name: String,
  )

  data class PaymentOffer(
    val id: String,
  )

  data class AsCMSSectionItemEvent(
    val __typename: String,
    val _id: String?,
    val type: CMSSectionItemType?,
    val item: Item1?,
    val meta: Any?,
  )

  /**
   * Tag1 and PaymentOffer1 have the same shape as Tag and PaymentOffer, but they are separate
   * types because they sit under a different fragment.
   */
  data class Item1(
    val id: String,
    val name: String,
    val description: String?,
    val state: EventState?,
    val youtubeLiveStreamId: String?,
    val placeholder: Placeholder?,
    val tags: List<Tag1?>?,
    val paymentOffers: List<PaymentOffer1?>?,
  )

  data class Placeholder(
    val poster: String?,
  )

  data class Tag1(
    val id: String,
    val tagType: String?,
    val name: String,
  )

  data class PaymentOffer1(
    val id: String,
  )

  /**
   * Unlike the video and event fragments, the image and file fragments do not select `meta`, so
   * they have no such field.
   */
  data class AsCMSSectionItemImage(
    val __typename: String,
    val _id: String?,
    val type: CMSSectionItemType?,
    val item: Item2?,
  )

  data class Item2(
    val url: String?,
    val description: String?,
    val width: Int?,
    val height: Int?,
  )

  data class AsCMSSectionItemFile(
    val __typename: String,
    val _id: String?,
    val type: CMSSectionItemType?,
    val item: Item3?,
  )

  data class Item3(
    val name: String,
    val description: String?,
    val url: String?,
    val type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "281eeb904bc25a545c0fce111f61dc22b07393d0c87e9ec69fb0a5e0387e212e"

    // `${'$'}` produces a literal dollar sign, which Kotlin would otherwise read as the start of a
    // string template; the getter returns the same text on every read.
    val OPERATION_DOCUMENT: String
      get() = "query getCMSSectionStatic(${'$'}CMSSectionCodename: String!) { getCMSSection: getCMSSectionStatic(CMSSectionCodename: ${'$'}CMSSectionCodename) { codename type params { __typename ... on CMSSectionStaticSliderParams { title ratio } ... on CMSSectionStaticAccordionParams { title ratio } ... on CMSSectionStaticCarouselParams { title itemsDisplayType buttonRedirection } ... on CMSSectionStaticAdParams { title ratio redirectionUrl } ... on CMSSectionStaticListParams { title } } items { __typename ... on CMSSectionItemVideo { _id type item { id name description poster mobilePoster vendorName vendorVideoId getShareUrl duration Tags { id tagType name } PaymentOffers { id } } meta } ... on CMSSectionItemEvent { _id type item { id name description state youtubeLiveStreamId placeholder { poster } Tags { id tagType name } PaymentOffers { id } } meta } ... on CMSSectionItemImage { _id type item { url description width height } } ... on CMSSectionItemFile { _id type item { name description url type } } } } }"

    // Matches the operation name written after `query` in the document.
    const val OPERATION_NAME: String = "getCMSSectionStatic"
  }
}
