/*
 * Describes a GraphQL mutation that sends one refresh token string and reads back a token record.
 * Apollo writes the variables through serializeVariables, sends OPERATION_DOCUMENT under
 * OPERATION_NAME, and parses the reply into Data through adapter(). rootField() gives the compiled
 * selection tree rooted at the Mutation type.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.adapter.RefreshTokenMutation_ResponseAdapter
import com.galvimex.data.adapter.RefreshTokenMutation_VariablesAdapter
import com.galvimex.data.selections.RefreshTokenMutationSelections

data class RefreshTokenMutation(
  val refreshToken: String,
) : Mutation<RefreshTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, which writes the value for the
    // $refreshToken variable declared in OPERATION_DOCUMENT.
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(RefreshTokenMutation_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Mutation.type
  ).selections(RefreshTokenMutationSelections.__root).build()

  data class Data(
    val refreshToken: RefreshToken,
  ) : Mutation.Data {
    override fun toString() = "Data(refreshToken=$refreshToken)"
  }

  /**
   * Fields mirror the selection set in OPERATION_DOCUMENT and are all non-null, so a reply missing
   * any of them cannot fill this class.
   */
  data class RefreshToken(
    val id: String,
    val refreshToken: String,
    val expiresIn: Int,
    val accessToken: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "db13f12d98e8e51d0f2f92eedc0ceb6b554846b8b9fc98c83ac8ad49db31493e"

    const val OPERATION_NAME: String = "RefreshToken"

    /**
     * Each $ is escaped so Kotlin keeps it literal rather than reading $refreshToken as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RefreshToken(\$refreshToken: String!) { refreshToken(refreshToken: \$refreshToken) { id refreshToken expiresIn accessToken } }"
  }
}
