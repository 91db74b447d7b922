/*
 * Reads and writes the JSON response of the account deletion mutation, whose only payload is the
 * id of the deleted account. Data matches the deleteAccount field and hands its nested object to
 * the DeleteAccount adapter through obj(). obj() takes care of opening and closing that object,
 * because DeleteAccount reads and writes only the id member. fromJson accepts fields in any order
 * and throws NullPointerException through !! if a required one never arrives.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.DeleteAccountMutation

@Suppress(
  "UnusedImport",
  "RedundantVisibilityModifier",
  "ReplaceArrayOfWithLiteral",
  "ReplaceArrayListOfWithLiteral",
  "ReplaceArrayMapOfWithLiteral"
)
public object DeleteAccountMutation_ResponseAdapter {
  public object Data : Adapter<DeleteAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteAccountMutation.Data {
      var deleteAccount: DeleteAccountMutation.DeleteAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteAccount = DeleteAccount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteAccountMutation.Data(
        deleteAccount = deleteAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteAccountMutation.Data,
    ) {
      writer.name("deleteAccount")
      DeleteAccount.obj().toJson(writer, customScalarAdapters, value.deleteAccount)
    }
  }

  public object DeleteAccount : Adapter<DeleteAccountMutation.DeleteAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteAccountMutation.DeleteAccount {
      var id: String? = null

      // The loop continues until selectName gives a result other than 0, meaning nothing in
      // RESPONSE_NAMES matched.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteAccountMutation.DeleteAccount(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteAccountMutation.DeleteAccount,
    ) {
      // This writes the same key that RESPONSE_NAMES matches, so the output of toJson can be read
      // back by fromJson.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
