package com.galvimex.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.type.StreamType

public object StreamType_ResponseAdapter : Adapter<StreamType> {
  /**
   * A value the schema does not know maps to UNKNOWN__ instead of failing the whole response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreamType {
    val rawValue = reader.nextString()!!
    return StreamType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreamType
  ) {
    writer.value(value.rawValue)
  }
}
