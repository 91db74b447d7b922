/*
 * Converts the login mutation's JSON response to and from Kotlin: the Data adapter reads or writes
 * the single "login" key and hands its object to the Login adapter, which handles the token
 * fields. Both fromJson methods collect values by their index in RESPONSE_NAMES until selectName
 * returns an unlisted index, then build the result. Neither method opens or closes the JSON
 * object, so the caller must.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseLoginMutation

object AsseLoginMutation_ResponseAdapter {
  object Data : Adapter<AsseLoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "login"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseLoginMutation.Data {
      var _login: AsseLoginMutation.Login? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Adapters._obj(Login).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // login is required, so a response object without it throws a NullPointerException here.
      return AsseLoginMutation.Data(
        login = _login!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseLoginMutation.Data) {
      writer.name("login")
      Adapters._obj(Login).toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<AsseLoginMutation.Login> {
    /**
     * The index of each name must match the branch in fromJson's when that stores it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "accessToken",
        "refreshToken",
        "tokenType",
        "expiresIn"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseLoginMutation.Login {
      var _id: String? = null
      var _accessToken: String? = null
      var _refreshToken: String? = null
      var _tokenType: String? = null
      var _expiresIn: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tokenType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _expiresIn = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so a login object missing any one of them, such as one
      // without refreshToken, fails with a NullPointerException instead of returning a partial
      // Login.
      return AsseLoginMutation.Login(
        id = _id!!,
        accessToken = _accessToken!!,
        refreshToken = _refreshToken!!,
        tokenType = _tokenType!!,
        expiresIn = _expiresIn!!
      )
    }

    /**
     * Writes all five fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseLoginMutation.Login) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accessToken")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("tokenType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
      writer.name("expiresIn")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    }
  }
}
