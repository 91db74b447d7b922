/*
 * Describes a GraphQL mutation that takes no input, runs deleteAccount and reads back only the id
 * it returns. With no constructor fields, every instance sends the same request, and equality is
 * defined by class alone. The flow is the same as for other operations: the runtime sends the
 * document or its id, then parses the response into Data through adapter().
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.adapter.DeleteAccountMutation_ResponseAdapter
import com.galvimex.data.selections.DeleteAccountMutationSelections

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
  /**
   * Any two instances of exactly this class are equal, but a subclass instance is not, because
   * javaClass must match.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other.javaClass == javaClass
  }

  override fun hashCode(): Int {
    // Hashing the class keeps equal instances on equal hash codes, as equals requires.
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(DeleteAccountMutation_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.galvimex.data.type.Mutation.type
  ).selections(
    DeleteAccountMutationSelections.__root
  ).build()

  companion object {
      const val OPERATION_ID: String = "2bc535ca3924c356a3e3ca019a4b18117910944111696ea8163cf293a92e6ef2"

      val OPERATION_DOCUMENT: String
        get() = "mutation DeleteAccount { deleteAccount { id } }"

      const val OPERATION_NAME: String = "DeleteAccount"
    }
    data class Data(
       val deleteAccount: DeleteAccount
     ) : Mutation.Data
    data class DeleteAccount(
       val id: String
     )
}
