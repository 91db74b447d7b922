/*
 * Defines a GraphQL query that fetches one CMS section by codename, with optional filters, a limit
 * and before/after cursors. The data class holds the query variables, which serializeVariables
 * hands to the generated variables adapter. The response adapter from adapter() parses the
 * returned JSON into the nested Data classes. rootField ties the root selection set to the
 * schema's Query type. The nested classes mirror the document's shape, where params and items are
 * polymorphic, so each carries __typename plus a nullable fragment object that is filled only for
 * the matching concrete type.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GetCMSSectionDynamicQuery_ResponseAdapter
import com.galvimex.data.adapter.GetCMSSectionDynamicQuery_VariablesAdapter
import com.galvimex.data.selections.GetCMSSectionDynamicQuerySelections
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.InputCMSSectionFilters

/**
 * Optional.Absent leaves a variable out of the written JSON, while Optional.Present(null) sends an
 * explicit null, so callers pick between omission and null.
 */
data class GetCMSSectionDynamicQuery(
  val CMSSectionCodename: String,
  val filters: Optional<List<InputCMSSectionFilters?>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<GetCMSSectionDynamicQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Only the variables are written here; the adapter decides how each Optional field is emitted.
    GetCMSSectionDynamicQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCMSSectionDynamicQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  )
    .selections(GetCMSSectionDynamicQuerySelections.__root)
    .build()

  /**
   * The document aliases getCMSSectionDynamic to getCMSSection, so the field name here follows the
   * alias.
   */
  data class Data(
    val getCMSSection: GetCMSSection?
  ) : Query.Data

  data class GetCMSSection(
    val codename: String?,
    val type: String?,
    val params: Params?,
    val items: List<Item1?>?,
    val cursor: Cursor
  )

  /**
   * asCMSSectionDynamicGridParams is non-null only when __typename is CMSSectionDynamicGridParams.
   */
  data class Params(
    val __typename: String,
    val asCMSSectionDynamicGridParams: AsCMSSectionDynamicGridParams?
  )

  /**
   * asCMSSectionItemVideo is non-null only when __typename is CMSSectionItemVideo.
   */
  data class Item1(
    val __typename: String,
    val asCMSSectionItemVideo: AsCMSSectionItemVideo?
  )

  /**
   * These strings can be passed back as the before or after variables of another query.
   */
  data class Cursor(
    val before: String?,
    val after: String?
  )

  data class AsCMSSectionDynamicGridParams(
    val __typename: String,
    val title: String?,
    val itemsType: CMSSectionItemType,
    val sectionFilters: List<SectionFilter?>?,
    val additionalFilters: List<AdditionalFilter?>?,
    val numberOfItems: Int?,
    val buttonType: String?,
    val buttonRedirect: String?
  )

  data class SectionFilter(
    val type: String?,
    val displayValue: String?,
    val name: String?
  )

  data class AdditionalFilter(
    val type: String?,
    val displayValue: String?,
    val name: String?
  )

  data class AsCMSSectionItemVideo(
    val __typename: String,
    val type: CMSSectionItemType?,
    val item: Item?
  )

  /**
   * The document selects Tags and PaymentOffers with capitals, so the response adapter maps those
   * JSON keys onto these fields.
   */
  data class Item(
    val id: String,
    val name: String,
    val description: String?,
    val poster: String?,
    val mobilePoster: String?,
    val getShareUrl: String?,
    val duration: Double?,
    val tags: List<Tag?>?,
    val paymentOffers: List<PaymentOffer?>?
  )

  data class PaymentOffer(
    val id: String
  )

  data class Tag(
    val id: String,
    val tagType: String?,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "980ec9db613f6d862445efa01471c24c859872168a312013504da21b0ebdcc93"

    // The dollar signs are escaped so Kotlin does not treat them as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query getCMSSectionDynamic(\$CMSSectionCodename: String!, \$filters: [InputCMSSectionFilters], \$limit: Int, \$before: String, \$after: String) { getCMSSection: getCMSSectionDynamic(CMSSectionCodename: \$CMSSectionCodename, filters: \$filters, limit: \$limit, before: \$before, after: \$after) { codename type params { __typename ... on CMSSectionDynamicGridParams { title itemsType sectionFilters { type displayValue name } additionalFilters { type displayValue name } numberOfItems buttonType buttonRedirect } } items { __typename ... on CMSSectionItemVideo { type item { id name description poster mobilePoster getShareUrl duration Tags { id tagType name } PaymentOffers { id } } } } cursor { before after } } }"

    const val OPERATION_NAME: String = "getCMSSectionDynamic"
  }
}
