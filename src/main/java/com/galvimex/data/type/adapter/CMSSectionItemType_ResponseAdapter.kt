package com.galvimex.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.type.CMSSectionItemType

public object CMSSectionItemType_ResponseAdapter : Adapter<CMSSectionItemType> {
  /**
   * A value the schema does not know maps to UNKNOWN__ instead of failing the whole response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CMSSectionItemType {
    val rawValue = reader.nextString()!!
    return CMSSectionItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CMSSectionItemType
  ) {
    writer.value(value.rawValue)
  }
}
