/*
 * Serializes the CMS page query's variable CMSPageCodename as a single non-null string entry into
 * the caller's open object.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.GetCMSPageQuery

object GetCMSPageQuery_VariablesAdapter : Adapter<GetCMSPageQuery> {
  /**
   * Only serialization is supported, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSPageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSPageQuery) {
    writer.name("CMSPageCodename")
    StringAdapter.toJson(writer, customScalarAdapters, value.CMSPageCodename)
  }
}
