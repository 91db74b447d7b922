/*
 * Reads and writes the JSON response of the refresh-token mutation, turning a "refreshToken"
 * object with id, refreshToken, expiresIn and accessToken into RefreshTokenMutation data and back.
 * Data handles the top-level object and hands its one field to RefreshToken through obj(), which
 * steps the reader or writer into the nested JSON object. Both fromJson methods match keys by
 * their index in RESPONSE_NAMES, so each list's order must stay in step with its when branches.
 * Every field is required.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.RefreshTokenMutation

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION", "USELESS_CAST")
object RefreshTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.Data {
      var refreshToken: RefreshTokenMutation.RefreshToken? = null
      // Each pass asks selectName for the index of the next key in RESPONSE_NAMES; 0 means
      // "refreshToken", and any other result ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> refreshToken = RefreshToken.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the loop ended without ever reading a "refreshToken" key.
      return RefreshTokenMutation.Data(
        refreshToken = refreshToken!!
      )
    }

    /**
     * Writes only a name and its value, so the enclosing JSON object must already be open on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.Data) {
      writer.name("refreshToken")
      RefreshToken.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("refreshToken")

  }

  public object RefreshToken : Adapter<RefreshTokenMutation.RefreshToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.RefreshToken {
      var id: String? = null
      var refreshToken: String? = null
      var expiresIn: Int? = null
      var accessToken: String? = null
      // Keys may arrive in any order, because the branch comes from the key's index in
      // RESPONSE_NAMES. For example, "expiresIn" gives index 2 and is read with IntAdapter.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are non-null, so any key absent from the response leaves its local null
      // and the !! throws NullPointerException.
      return RefreshTokenMutation.RefreshToken(
        id = id!!,
        refreshToken = refreshToken!!,
        expiresIn = expiresIn!!,
        accessToken = accessToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.RefreshToken) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

      writer.name("expiresIn")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)

      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }

    /**
     * Reordering this list without reordering the when branches in fromJson would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "refreshToken", "expiresIn", "accessToken")

  }
}
