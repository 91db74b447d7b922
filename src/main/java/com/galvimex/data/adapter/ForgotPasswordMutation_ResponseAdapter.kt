/*
 * Converts the ForgotPasswordMutation response, a single required string field named
 * forgotPassword, to and from ForgotPasswordMutation.Data.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.ForgotPasswordMutation

public object ForgotPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ForgotPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("forgotPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordMutation.Data {
      var _forgotPassword: String? = null
      // Loops until selectName returns no index in RESPONSE_NAMES; a repeated key overwrites the
      // earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forgotPassword = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if forgotPassword never appeared, because the field is
      // required.
      return ForgotPasswordMutation.Data(
        forgotPassword = _forgotPassword!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForgotPasswordMutation.Data
    ) {
      writer.name("forgotPassword")
      StringAdapter.toJson(writer, customScalarAdapters, value.forgotPassword)
    }
  }
}
