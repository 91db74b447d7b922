/*
 * Writes the variables of the video index query into the request JSON; reading them back is not
 * supported, because fromJson always throws IllegalStateException.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseIndexVideosQuery

object AsseIndexVideosQuery_VariablesAdapter : Adapter<AsseIndexVideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery {
    throw IllegalStateException("Input type used in output position")
  }

  // Only variables that are present get written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery) {
    // Each variable is checked on its own, so an Absent value leaves its key out of the request,
    // while a Present one writes the key even when it holds null. For example, limit = Present(20)
    // with tags and after Absent writes only "limit".
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.tags as Optional.Present<String?>))
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          (value.limit as Optional.Present<Int?>))
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.after as Optional.Present<String?>))
    }
  }
}
