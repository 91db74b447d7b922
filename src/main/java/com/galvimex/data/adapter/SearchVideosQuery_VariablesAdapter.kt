/*
 * Writes the variables of SearchVideosQuery as JSON name/value pairs. The adapter works only in
 * the writing direction: fromJson always throws IllegalStateException.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvimex.data.SearchVideosQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION", "USELESS_CAST")
object SearchVideosQuery_VariablesAdapter : Adapter<SearchVideosQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery) {
    with(value) {
      // A variable is written only when it is Optional.Present. Absent ones are left out entirely,
      // while Present(null) writes the key with a JSON null, and present() unwraps the Optional
      // before the nullable adapter writes the value. For example, term = Present("cat"), limit =
      // Absent and after = Present(null) produce "term": "cat" and "after": null, with no "limit"
      // key.
      if (term is Optional.Present) {
        writer.name("term")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, term)
      }
      if (limit is Optional.Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
      }
      if (after is Optional.Present) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
    }
  }
}
