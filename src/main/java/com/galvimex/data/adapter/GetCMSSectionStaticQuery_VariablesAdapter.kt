/*
 * Serializes the static CMS section query's variables: one non-null CMSSectionCodename string
 * entry written into the object the caller has opened.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.GetCMSSectionStaticQuery

object GetCMSSectionStaticQuery_VariablesAdapter : Adapter<GetCMSSectionStaticQuery> {
  /**
   * Variables only go out as JSON, so reading them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery) {
    writer.name("CMSSectionCodename")
    StringAdapter.toJson(writer, customScalarAdapters, value.CMSSectionCodename)
  }
}
