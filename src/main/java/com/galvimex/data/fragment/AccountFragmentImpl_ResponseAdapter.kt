/*
 * Reads and writes the account fragment's JSON fields for Apollo. fromJson collects each field by
 * its index in RESPONSE_NAMES, in whatever order the response sends them, and then builds the data
 * class. toJson writes the same five fields in list order. Neither method opens or closes the JSON
 * object itself.
 */
package com.galvimex.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountFragmentImpl_ResponseAdapter {
  object AccountFragment : Adapter<com.galvimex.data.fragment.AccountFragment> {
    /**
     * Order matters, because selectName returns a position in this list and the when branches in
     * fromJson map that position to a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "accessToken", "tokenType", "expiresIn",
        "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvimex.data.fragment.AccountFragment {
      var id: String? = null
      var accessToken: String? = null
      var tokenType: String? = null
      var expiresIn: Int? = null
      var refreshToken: String? = null
      // The loop runs until selectName gives an index outside 0..4; for example, a response
      // ordered expiresIn then id yields 3 and then 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tokenType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expiresIn = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> refreshToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its field never appeared, so all five fields are
      // required.
      return com.galvimex.data.fragment.AccountFragment(
        id = id!!,
        accessToken = accessToken!!,
        tokenType = tokenType!!,
        expiresIn = expiresIn!!,
        refreshToken = refreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvimex.data.fragment.AccountFragment,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accessToken")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("tokenType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
      writer.name("expiresIn")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
      writer.name("refreshToken")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
