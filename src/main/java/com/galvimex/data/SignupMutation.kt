/*
 * Describes the Apollo signup mutation: the constructor values are its GraphQL variables.
 * serializeVariables passes them to SignupMutation_VariablesAdapter to be written as JSON.
 * adapter() reads the server reply into Data through SignupMutation_ResponseAdapter. rootField
 * attaches the generated selection tree to the Mutation root type.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.SignupMutation_ResponseAdapter
import com.galvimex.data.adapter.SignupMutation_VariablesAdapter
import com.galvimex.data.selections.SignupMutationSelections

/**
 * preferredLanguage defaults to Optional.Absent, which leaves the variable out, unlike
 * Optional.Present(null), which sends an explicit null; the other four values have no default and
 * must be given.
 */
data class SignupMutation(
  val email: String,
  val username: String,
  val password: String,
  val passwordConfirmation: String,
  val preferredLanguage: Optional<String?> = Optional.Absent
) : Mutation<SignupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvimex.data.type.Mutation.type
    ).selections(SignupMutationSelections.__root).build()
  }

  data class Data(
    val signup: Signup
  ) : Mutation.Data

  /**
   * username is nullable here even though the mutation requires it as input, so a reply may carry
   * null for it.
   */
  data class Signup(
    val id: String,
    val email: String,
    val username: String?
  )
  companion object {
    const val OPERATION_ID: String =
        "a148be54b979a3043039a0b272dabaaea6c5700dac6123a038587f98f30ffc60"

    /**
     * All five variables are folded into one inline input object for signup, and only id, email
     * and username are requested back.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation signup(\$email: String!, \$username: String!, \$password: String!, \$passwordConfirmation: String!, \$preferredLanguage: String) { signup(input: { email: \$email username: \$username password: \$password passwordConfirmation: \$passwordConfirmation preferredLanguage: \$preferredLanguage } ) { id email username } }"

    const val OPERATION_NAME: String = "signup"
  }
}
