/*
 * Serializes the Facebook login mutation's one variable, facebookAccessToken, as a non-null string
 * under that key inside the variables object the caller has begun.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.FacebookLoginMutation

object FacebookLoginMutation_VariablesAdapter : Adapter<FacebookLoginMutation> {
  /**
   * Variables are never parsed from JSON, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLoginMutation) {
    writer.name("facebookAccessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.facebookAccessToken)
  }
}
