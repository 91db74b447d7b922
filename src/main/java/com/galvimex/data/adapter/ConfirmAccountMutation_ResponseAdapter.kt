/*
 * Converts the JSON response of the account confirmation mutation to and from Kotlin objects using
 * Apollo adapters. Data reads the single confirmAccount field and passes its nested object to the
 * ConfirmAccount adapter. That call is wrapped by obj(), which handles the braces around the
 * object outside ConfirmAccount itself. Each fromJson collects fields into local nullables as
 * selectName matches them, in any order, then builds the result. Each toJson writes the fields
 * back in RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.ConfirmAccountMutation

@Suppress(
  "UnusedImport",
  "RedundantVisibilityModifier",
  "ReplaceArrayOfWithLiteral",
  "ReplaceArrayListOfWithLiteral",
  "ReplaceArrayMapOfWithLiteral"
)
public object ConfirmAccountMutation_ResponseAdapter {
  public object ConfirmAccount : Adapter<ConfirmAccountMutation.ConfirmAccount> {
    /**
     * selectName returns a position in this list, so the when branches below depend on its order:
     * id is 0, username 1, email 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmAccountMutation.ConfirmAccount {
      var id: String? = null
      var username: String? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and email must have appeared in the JSON, or !! throws NullPointerException; a missing
      // username simply stays null.
      return ConfirmAccountMutation.ConfirmAccount(
        id = id!!,
        username = username,
        email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmAccountMutation.ConfirmAccount,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("email")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  public object Data : Adapter<ConfirmAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("confirmAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmAccountMutation.Data {
      // This field is required: without a confirmAccount entry, the !! below throws instead of
      // returning partial data.
      var confirmAccount: ConfirmAccountMutation.ConfirmAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> confirmAccount = ConfirmAccount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConfirmAccountMutation.Data(
        confirmAccount = confirmAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmAccountMutation.Data,
    ) {
      writer.name("confirmAccount")
      ConfirmAccount.obj().toJson(writer, customScalarAdapters, value.confirmAccount)
    }
  }
}
