/*
 * Converts the JSON response of the vendor auth request token query to and from its models. Data
 * holds one required vendorAuthRequestToken object, which VendorAuthRequestToken reads as an
 * optional access token plus an untyped meta value. Reading and writing follow the same key loop
 * and fixed key order as the other response adapters.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.AsseGetVendorInfoQuery

object AsseGetVendorInfoQuery_ResponseAdapter {
  object Data : Adapter<AsseGetVendorInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("vendorAuthRequestToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseGetVendorInfoQuery.Data
        {
      var vendorAuthRequestToken: AsseGetVendorInfoQuery.VendorAuthRequestToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so the token object must be present; if the key
          // is missing, the !! below throws a NullPointerException.
          0 -> vendorAuthRequestToken = VendorAuthRequestToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AsseGetVendorInfoQuery.Data(
        vendorAuthRequestToken = vendorAuthRequestToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsseGetVendorInfoQuery.Data
    ) {
      writer.name("vendorAuthRequestToken")
      VendorAuthRequestToken.obj().toJson(writer, customScalarAdapters,
          value.vendorAuthRequestToken)
    }
  }

  object VendorAuthRequestToken : Adapter<AsseGetVendorInfoQuery.VendorAuthRequestToken> {
    /**
     * Indices 0 and 1 here must stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseGetVendorInfoQuery.VendorAuthRequestToken
        {
      var accessToken: String? = null
      var meta: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value arrives, whether object, array, scalar or
          // null, as a plain Kotlin value with no typed model.
          1 -> meta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is forced, so an empty token object yields both fields null.
      return AsseGetVendorInfoQuery.VendorAuthRequestToken(
        accessToken = accessToken,
        meta = meta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsseGetVendorInfoQuery.VendorAuthRequestToken
    ) {
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("meta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.meta)
    }
  }
}
