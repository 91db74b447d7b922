/*
 * Serializes the vendor info query's only variable, vendorName, as one non-null string entry
 * inside a variables object that the caller has already opened. Reading variables back always
 * throws.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseGetVendorInfoQuery

object AsseGetVendorInfoQuery_VariablesAdapter : Adapter<AsseGetVendorInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseGetVendorInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseGetVendorInfoQuery) {
    // The key is written before its value, as JsonWriter expects.
    writer.name("vendorName")
    StringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
  }
}
