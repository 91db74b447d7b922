/*
 * Writes the fields of an InputCMSSectionFilters value as JSON names and values for an Apollo
 * request. It works in one direction only: reading one back throws IllegalStateException, since an
 * input type may not appear in a response.
 */
package com.galvimex.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvimex.data.type.InputCMSSectionFilters

object InputCMSSectionFilters_InputAdapter : Adapter<InputCMSSectionFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputCMSSectionFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputCMSSectionFilters
  ) {
    // Only Present fields are written. An Absent field omits its key entirely, while Present(null)
    // goes through the nullable adapter and writes an explicit null. The same rule applies to
    // displayValue and name below.
    if(value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)

    }
    if(value.displayValue is Optional.Present) {
      writer.name("displayValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayValue)

    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)

    }
  }
}
