/*
 * Writes the login mutation's three vendor sign-in variables into the request JSON; reading them
 * back is not supported, because fromJson always throws IllegalStateException.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseLoginMutation

object AsseLoginMutation_VariablesAdapter : Adapter<AsseLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  // Only variables that are present get written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseLoginMutation) {
    // Each variable is written only when it is Optional.Present, so the request can carry any
    // subset of the three. A Present holding null still writes its key, which differs from leaving
    // it Absent. The cast after each is check only changes the static type.
    if (value.vendorSSOName is Optional.Present) {
      writer.name("vendorSSOName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.vendorSSOName as Optional.Present<String?>))
    }
    if (value.vendorSSOToken is Optional.Present) {
      writer.name("vendorSSOToken")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.vendorSSOToken as Optional.Present<String?>))
    }
    if (value.vendorSSOTokenMeta is Optional.Present) {
      writer.name("vendorSSOTokenMeta")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.vendorSSOTokenMeta as Optional.Present<String?>))
    }
  }
}
