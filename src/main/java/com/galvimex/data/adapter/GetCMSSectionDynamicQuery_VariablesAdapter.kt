/*
 * Serializes the variables of GetCMSSectionDynamicQuery into a JSON object for the request; it
 * only writes, and reading fails at once. CMSSectionCodename is always written. filters, limit,
 * before and after are written only when their Optional is Present, so Absent leaves the key out
 * while Present(null) sends an explicit null.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.type.adapter.InputCMSSectionFilters_InputAdapter

object GetCMSSectionDynamicQuery_VariablesAdapter : Adapter<GetCMSSectionDynamicQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCMSSectionDynamicQuery {
    // Variables are never read back from JSON, so every fromJson call throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCMSSectionDynamicQuery
  ) {
    writer.name("CMSSectionCodename")
    StringAdapter.toJson(writer, customScalarAdapters, value.CMSSectionCodename)
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters is a nullable list of nullable input objects, each written by
      // InputCMSSectionFilters_InputAdapter; present() unwraps the Optional before writing.
      InputCMSSectionFilters_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // For example, Optional.Present(20) writes "limit": 20, while Optional.Absent skips this
      // whole block.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.before)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
