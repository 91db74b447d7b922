/*
 * Builds a GraphQL query that asks the server whether a fan SSO token is valid for a named vendor.
 * vendorName is required and sent as a non-null String!, while the token and id are Optional and
 * default to absent. serializeVariables hands the variables to the variables adapter, and the
 * response adapter reads the reply into Data. The document aliases validateFanSSOToken as
 * isValidFanSSOToken, which is why Data uses that name.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.AsseValidateFanSSOTokenQuery_ResponseAdapter
import com.galvimex.data.adapter.AsseValidateFanSSOTokenQuery_VariablesAdapter
import com.galvimex.data.selections.AsseValidateFanSSOTokenQuerySelections

data class AsseValidateFanSSOTokenQuery(
  val vendorName: String,
  val fanSSOToken: Optional<String> = Optional.Absent,
  val fanSSOId: Optional<String> = Optional.Absent
) : Query<AsseValidateFanSSOTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AsseValidateFanSSOTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AsseValidateFanSSOTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  ).selections(AsseValidateFanSSOTokenQuerySelections.__root).build()

  /**
   * The field is nullable, so null is the value when the server returns null for the check;
   * callers must handle it separately from false.
   */
  data class Data(
    val isValidFanSSOToken: Boolean?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
            "5659030e0c00ee8577cfb33143a646987b6de7ee63351da569d3d8268696c64e"
    /**
     * The alias isValidFanSSOToken: validateFanSSOToken renames the response key to match the Data
     * property; changing one without the other breaks parsing.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AsseValidateFanSSOToken(${'$'}vendorName: String!, ${'$'}fanSSOToken: String, ${'$'}fanSSOId: String) { isValidFanSSOToken: validateFanSSOToken(vendorName: ${'$'}vendorName, fanSSOToken: ${'$'}fanSSOToken, fanSSOId: ${'$'}fanSSOId) }"

    const val OPERATION_NAME: String = "AsseValidateFanSSOToken"
  }
}
