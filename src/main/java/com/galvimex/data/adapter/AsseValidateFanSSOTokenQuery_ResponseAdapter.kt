/*
 * Reads and writes the JSON response of the fan sign-in token check, which holds one nullable
 * Boolean under "isValidFanSSOToken".
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseValidateFanSSOTokenQuery

object AsseValidateFanSSOTokenQuery_ResponseAdapter {
  object Data : Adapter<AsseValidateFanSSOTokenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isValidFanSSOToken"
    )

    /**
     * The field is nullable and not forced with !!, so a response without the key still builds a
     * Data, with the field null, instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseValidateFanSSOTokenQuery.Data {
      var _isValidFanSSOToken: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValidFanSSOToken = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AsseValidateFanSSOTokenQuery.Data(
        isValidFanSSOToken = _isValidFanSSOToken
      )
    }

    /**
     * The key is written even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseValidateFanSSOTokenQuery.Data) {
      writer.name("isValidFanSSOToken")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValidFanSSOToken)
    }
  }
}
