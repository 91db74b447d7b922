/*
 * Reads and writes the logout reply, whose Data holds one non-null string, logout.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.LogoutMutation

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
      var _logout: String? = null
      // selectName returns 0 for "logout"; any other result ends the loop, and a repeated "logout"
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logout = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no logout entry was read, _logout is still null and !! throws NullPointerException.
      return LogoutMutation.Data(
        logout = _logout!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data
    ) {
      // Only the field entry is written here; the enclosing object comes from obj() in
      // LogoutMutation.adapter().
      writer.name("logout")
      StringAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
  }
}
