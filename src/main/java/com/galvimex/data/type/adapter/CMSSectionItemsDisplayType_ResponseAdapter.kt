/*
 * Converts CMSSectionItemsDisplayType to and from a bare JSON string. fromJson reads the raw text
 * and maps it with safeValueOf, and toJson writes the enum's rawValue.
 */
package com.galvimex.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.type.CMSSectionItemsDisplayType

public object CMSSectionItemsDisplayType_ResponseAdapter : Adapter<CMSSectionItemsDisplayType> {
  /**
   * A value the schema does not know maps to UNKNOWN__ instead of failing the whole response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CMSSectionItemsDisplayType {
    // If nextString returns null, !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return CMSSectionItemsDisplayType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CMSSectionItemsDisplayType
  ) {
    // Writes a plain string value with no key; any key comes from the enclosing adapter.
    writer.value(value.rawValue)
  }
}
