/*
 * Describes the Apollo UpdatePassword mutation, which sends a new password with its confirmation
 * and reads back an optional auth token. serializeVariables hands this object to
 * UpdatePasswordMutation_VariablesAdapter, adapter() parses the reply into Data, and rootField
 * attaches the generated selection tree to the Mutation root type.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.UpdatePasswordMutation_ResponseAdapter
import com.galvimex.data.adapter.UpdatePasswordMutation_VariablesAdapter
import com.galvimex.data.selections.UpdatePasswordMutationSelections

data class UpdatePasswordMutation(
  val newPassword: String,
  val confirmPassword: String
) : Mutation<UpdatePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvimex.data.type.Mutation.type
    ).selections(UpdatePasswordMutationSelections.__root).build()
  }

  data class Data(
    val updateAccount: UpdateAccount
  ) : Mutation.Data

  /**
   * authToken is nullable, so a reply can hold no token and callers must handle that case.
   */
  data class UpdateAccount(
    val authToken: AuthToken?
  )

  /**
   * __typename is requested so the concrete type behind authToken is known; the remaining fields
   * come only from the AccessToken fragment in the document.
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
        "e1b6c8970e1075d00a31085ac32a0aede9bda93179cdcf8045c08481426852f3"

    /**
     * The variables $newPassword and $confirmPassword map onto the input fields password and
     * passwordConfirmation, so the Kotlin names differ from the server's.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePassword(\$newPassword: String!, \$confirmPassword: String!) { updateAccount(input: { password: \$newPassword passwordConfirmation: \$confirmPassword } ) { authToken { __typename ... on AccessToken { id accessToken tokenType expiresIn refreshToken } } } }"

    const val OPERATION_NAME: String = "UpdatePassword"
  }
}
