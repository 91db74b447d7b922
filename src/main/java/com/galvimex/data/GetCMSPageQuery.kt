/*
 * Defines a GraphQL query that fetches one CMS page by its codename and types the response as
 * nested nullable data classes. The library calls id(), document() and name() to identify the
 * operation, and serializeVariables() to send CMSPageCodename as the only variable. The shape of
 * the response is defined three times, and all three must agree: the query text in
 * OPERATION_DOCUMENT, the data classes here, and the imported adapter and selections objects that
 * read the JSON into those classes.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GetCMSPageQuery_ResponseAdapter
import com.galvimex.data.adapter.GetCMSPageQuery_VariablesAdapter
import com.galvimex.data.selections.GetCMSPageQuerySelections

data class GetCMSPageQuery(
  val CMSPageCodename: String
) : Query<GetCMSPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Sends the query's own properties as the variables object, so CMSPageCodename goes out under
   * that exact name, which the query text declares as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCMSPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the generated response adapter into an Adapter for the Data object at the root of
   * the response.
   */
  override fun adapter(): Adapter<Data> = GetCMSPageQuery_ResponseAdapter.Data.obj()

  /**
   * The field tree starts at "data", which has the schema's Query type, and uses the generated
   * selections that mirror the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  ).selections(GetCMSPageQuerySelections.__root).build()

  data class Data(
    val getCMSPage: GetCMSPage?
  ) : Query.Data

  data class GetCMSPage(
    val type: String?,
    val codename: String?,
    val params: Params?,
    val items: List<Item?>?
  )

  /**
   * The inline fragment in the document fills asCMSPageVerticalLayoutParams only when the params
   * object is a CMSPageVerticalLayoutParams; for any other __typename it stays null.
   */
  data class Params(
    val __typename: String,
    val asCMSPageVerticalLayoutParams: AsCMSPageVerticalLayoutParams?
  )

  data class AsCMSPageVerticalLayoutParams(
    val __typename: String,
    val title: String?,
    val meta: Meta?
  )

  data class Meta(
    val title: String?,
    val description: String?,
    val image: Image?
  )

  data class Image(
    val url: String?,
    val description: String?,
    val width: Int?,
    val height: Int?
  )

  /**
   * Every section field is a nullable String, counts included, so callers must parse and
   * null-check values such as sectionNumberOfItems themselves.
   */
  data class Item(
    val sectionCodename: String?,
    val sectionType: String?,
    val sectionRatio: String?,
    val sectionItemsDisplayType: String?,
    val sectionNumberOfItems: String?,
    val sectionNumberOfAdditionalFilters: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c4bdcbd1db8db85ffca3dd45f7909cb3dfdca034c8830fd0b540bc6bef80bb16"

    /**
     * The getter builds the string again on every read; each field named in it must match a
     * property in the classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCMSPage(\$CMSPageCodename: String!) { " +
          "getCMSPage(CMSPageCodename: \$CMSPageCodename) { " +
          "type " +
          "codename " +
          "params { " +
          "__typename " +
          "... on CMSPageVerticalLayoutParams { " +
          "title " +
          "meta { " +
          "title " +
          "description " +
          "image { " +
          "url " +
          "description " +
          "width " +
          "height " +
          "} " +
          "} " +
          "} " +
          "} " +
          "items { " +
          "sectionCodename " +
          "sectionType " +
          "sectionRatio " +
          "sectionItemsDisplayType " +
          "sectionNumberOfItems " +
          "sectionNumberOfAdditionalFilters " +
          "} " +
          "} " +
          "}"

    /**
     * This must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getCMSPage"
  }
}
