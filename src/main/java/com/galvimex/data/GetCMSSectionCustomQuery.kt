/*
 * Defines the GraphQL query that fetches a custom CMS section by its codename, using the Apollo
 * Kotlin Query contract. A caller builds it with the codename. Apollo then asks it for its id,
 * text and name, writes the variables through the variables adapter, and parses the reply through
 * the response adapter into the nested data classes below.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GetCMSSectionCustomQuery_ResponseAdapter
import com.galvimex.data.adapter.GetCMSSectionCustomQuery_VariablesAdapter
import com.galvimex.data.selections.GetCMSSectionCustomQuerySelections

data class GetCMSSectionCustomQuery(
  val CMSSectionCodename: String,
) : Query<GetCMSSectionCustomQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The single variable is sent as $CMSSectionCodename, which the document declares as String!,
   * matching the non-null Kotlin property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCMSSectionCustomQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCMSSectionCustomQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type, with child selections taken from
   * the generated selections tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  )
  .selections(GetCMSSectionCustomQuerySelections.__root)
  .build()

  /**
   * The property is named getCMSSection because the document aliases getCMSSectionCustom to that
   * name.
   */
  data class Data(
    val getCMSSection: GetCMSSection?,
  ) : Query.Data

  data class GetCMSSection(
    val codename: String?,
    val type: String?,
    val params: Params?,
  )

  /**
   * __typename is always present; each inline fragment in the document maps to its own nullable
   * property.
   */
  data class Params(
    val __typename: String,
    val asCMSSectionCustomTitleParams: AsCMSSectionCustomTitleParams?,
    val asCMSSectionCustomTextParams: AsCMSSectionCustomTextParams?,
  )

  data class AsCMSSectionCustomTitleParams(
    val __typename: String,
    val text: String?,
    val size: String?,
    val horizontalPosition: String?,
  )

  data class AsCMSSectionCustomTextParams(
    val __typename: String,
    val text: String?,
  )

  companion object {
    const val OPERATION_ID: String = "8e7a29321b37e661cbf9e50d236d803dbfe9f790833083277d501c1cce4a336d"

    /**
     * ${'$'} puts a literal dollar sign in the string, so GraphQL sees a variable rather than a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCMSSectionCustom(${'$'}CMSSectionCodename: String!) { getCMSSection: getCMSSectionCustom(CMSSectionCodename: ${'$'}CMSSectionCodename) { codename type params { __typename ... on CMSSectionCustomTitleParams { text size horizontalPosition } ... on CMSSectionCustomTextParams { text } } } }"

    const val OPERATION_NAME: String = "getCMSSectionCustom"
  }
}
