/*
 * Writes the Google login mutation's variable googleTokenId as a non-null string entry inside the
 * variables object opened by the caller.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.GoogleLoginMutation

object GoogleLoginMutation_VariablesAdapter : Adapter<GoogleLoginMutation> {
  /**
   * This direction is unsupported, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLoginMutation) {
    writer.name("googleTokenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.googleTokenId)
  }
}
