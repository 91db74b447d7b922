/*
 * Serializes the variables of UpdateUserMutation into JSON and refuses to parse them back. Each of
 * the nine string fields is an Optional. toJson writes a key only when its field is
 * Optional.Present, so the request carries just the fields the caller chose to send.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvimex.data.UpdateUserMutation

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation {
    // Variables only travel from client to server, so reading them from JSON is unsupported and
    // any call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation
  ) {
    // Absent and Present(null) give different output. Optional.Absent writes nothing, while
    // Optional.Present(null) writes "firstname": null, because the present() wrapper passes the
    // wrapped null through as a JSON null. The same check guards each of the eight fields below.
    if (value.firstname is Optional.Present) {
      writer.name("firstname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstname)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.preferredLanguage is Optional.Present) {
      writer.name("preferredLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
    if (value.lastname is Optional.Present) {
      writer.name("lastname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastname)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.birthYear is Optional.Present) {
      writer.name("birthYear")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthYear)
    }
  }
}
