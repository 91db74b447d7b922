/*
 * Describes the GraphQL Logout mutation for Apollo. It supplies a fixed id, the document text and
 * the name, and sends no variables. The reply is read through LogoutMutation_ResponseAdapter into
 * Data, whose single logout string is non-null.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.LogoutMutation_ResponseAdapter
import com.galvimex.data.selections.LogoutMutationSelections

class LogoutMutation : Mutation<LogoutMutation.Data> {
  /**
   * With no properties, every instance compares equal.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other.javaClass == javaClass
  }

  /**
   * Hashes the class, which matches equals, so all instances share one hash.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  /**
   * obj() wraps the field adapter so that the response object is opened and closed around it.
   */
  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  /**
   * The root "data" field on the schema's Mutation type, with the generated selections; it is
   * built anew on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Mutation.type
  ).selections(
    selections = LogoutMutationSelections.__root
  ).build()

  companion object {
    const val OPERATION_ID: String = "cb1d14c1cc99a25294cfa4376de2402364cb32e6c038a11fb36cf0ebb3a5ce91"

    val OPERATION_DOCUMENT: String
      get() = "mutation Logout { logout }"

    const val OPERATION_NAME: String = "Logout"
  }

  data class Data(
    val logout: String
  ) : Mutation.Data
}
