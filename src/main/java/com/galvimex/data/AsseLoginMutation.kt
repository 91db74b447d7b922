/*
 * Builds a GraphQL login mutation for the Apollo runtime from three vendor SSO values.
 * serializeVariables hands those values to the variables adapter, and the response adapter parses
 * the reply into Data, which holds one Login with tokens and an expiry. The document text,
 * operation name and id come from companion constants. rootField pairs the mutation root type with
 * the generated selection set that describes the expected response shape.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.AsseLoginMutation_ResponseAdapter
import com.galvimex.data.adapter.AsseLoginMutation_VariablesAdapter
import com.galvimex.data.selections.AsseLoginMutationSelections

/**
 * Each argument defaults to Optional.Absent, which marks the variable as not supplied, as distinct
 * from an explicit null; all three are declared nullable in the document.
 */
data class AsseLoginMutation(
  val vendorSSOName: Optional<String> = Optional.Absent,
  val vendorSSOToken: Optional<String> = Optional.Absent,
  val vendorSSOTokenMeta: Optional<String> = Optional.Absent
) : Mutation<AsseLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AsseLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AsseLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Mutation.type
  ).selections(AsseLoginMutationSelections.__root).build()

  data class Data(
    val login: Login
  ) : Mutation.Data

  /**
   * Every field is non-null, so the response must contain all five; the document selects exactly
   * these five fields.
   */
  data class Login(
    val id: String,
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Int
  )

  companion object {
    const val OPERATION_ID: String =
            "ee4e1f3f87dc24744cee611c216bd8b8c209bf154d07d7e6e7e9bec9e906033a"

    /**
     * ${'$'} puts a literal dollar sign into the text, since a bare $ would start a Kotlin string
     * template; the getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AsseLogin(${'$'}vendorSSOName: String, ${'$'}vendorSSOToken: String, ${'$'}vendorSSOTokenMeta: String) { login(input: { vendorSSO: { name: ${'$'}vendorSSOName token: ${'$'}vendorSSOToken tokenMeta: ${'$'}vendorSSOTokenMeta }  } ) { id accessToken refreshToken tokenType expiresIn } }"

    const val OPERATION_NAME: String = "AsseLogin"
  }
}
