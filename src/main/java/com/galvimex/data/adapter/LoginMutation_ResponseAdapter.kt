/*
 * Parses and writes the login mutation's response. Data holds one login object, and Login holds
 * six non-null fields. Data hands the nested object to Login through obj(), which opens and closes
 * that JSON object around Login's field loop. Each fromJson collects fields in any order into
 * nullable locals, then builds the result with !!, so a missing field throws NullPointerException
 * instead of producing a partial object. toJson writes the fields back in RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.LoginMutation

public object LoginMutation_ResponseAdapter {
  public object Data : Adapter<LoginMutation.Data> {
    /**
     * The index that selectName returns for a name in this list picks the branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var _login: LoginMutation.Login? = null
      while(true) {
        // Index 0 is "login"; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply without login reaches here with _login still null and throws.
      return LoginMutation.Data(
        login = _login!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Data
    ) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<LoginMutation.Login> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "accessToken", "tokenType",
        "expiresIn", "refreshToken")

    /**
     * For example, {"__typename":"T","id":"1",…,"expiresIn":3600,…} fills each local by its index.
     * "expiresIn" is index 4 and goes through IntAdapter, and a repeated name overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var ___typename__: String? = null
      var _id: String? = null
      var _accessToken: String? = null
      var _tokenType: String? = null
      var _expiresIn: Int? = null
      var _refreshToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename__ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresIn is the only Int field; the rest are strings.
          4 -> _expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.Login(
        __typename = ___typename__!!,
        id = _id!!,
        accessToken = _accessToken!!,
        tokenType = _tokenType!!,
        expiresIn = _expiresIn!!,
        refreshToken = _refreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Login
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("tokenType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
      writer.name("expiresIn")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
