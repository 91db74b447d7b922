/*
 * Describes the UpdateUser GraphQL mutation, which sends up to nine optional profile strings as
 * variables and reads back an optional access token. The companion object supplies the operation
 * text, name and id. Variables go out through UpdateUserMutation_VariablesAdapter, and
 * UpdateUserMutation_ResponseAdapter parses the response into the nested Data, UpdateAccount and
 * AuthToken classes.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.UpdateUserMutation_ResponseAdapter
import com.galvimex.data.adapter.UpdateUserMutation_VariablesAdapter
import com.galvimex.data.selections.UpdateUserMutationSelections

/**
 * Every variable defaults to Optional.Absent, so a caller sets only the fields it wants to pass.
 * Optional.Present(null) is a different state from Absent.
 */
data class UpdateUserMutation(
  val firstname: Optional<String?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val preferredLanguage: Optional<String?> = Optional.Absent,
  val lastname: Optional<String?> = Optional.Absent,
  val gender: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val birthYear: Optional<String?> = Optional.Absent
) : Mutation<UpdateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object whose fields follow the selection
   * set in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root for the Apollo runtime: a field named data, typed as the schema
   * Mutation, with the selections from UpdateUserMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Mutation.type
  ).selections(UpdateUserMutationSelections.__root).build()

  data class Data(
    val updateAccount: UpdateAccount
  ) : Mutation.Data

  data class UpdateAccount(
    val authToken: AuthToken?
  )

  /**
   * Every field except __typename comes from the "... on AccessToken" fragment. __typename holds
   * the concrete type the server returned for authToken.
   */
  data class AuthToken(
    val __typename: String,
    val id: String,
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String
  )

  companion object {
    const val OPERATION_ID: String =
        "7615d81724d7a72d7f9caa6569d1c3a0bec2650fdfe8e430d8228ec14b5d77d4"

    const val OPERATION_NAME: String =
        "UpdateUser"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $firstname and the other variable
     * references reach the server as written instead of being read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateUser(${'$'}firstname: String, ${'$'}username: String, ${'$'}email: String, ${'$'}preferredLanguage: String, ${'$'}lastname: String, ${'$'}gender: String, ${'$'}country: String, ${'$'}phone: String, ${'$'}birthYear: String) { updateAccount(input: { firstname: ${'$'}firstname username: ${'$'}username email: ${'$'}email preferredLanguage: ${'$'}preferredLanguage lastname: ${'$'}lastname gender: ${'$'}gender country: ${'$'}country phone: ${'$'}phone birthYear: ${'$'}birthYear } ) { authToken { __typename ... on AccessToken { id accessToken tokenType expiresIn refreshToken } } } }"
  }
}
