/*
 * Writes the fan SSO token check's variables. vendorName is always written as a non-null string.
 * fanSSOToken and fanSSOId are written only when each is Optional.Present, each through a nullable
 * string adapter wrapped by present(). Reading variables back always throws IllegalStateException.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvimex.data.AsseValidateFanSSOTokenQuery

object AsseValidateFanSSOTokenQuery_VariablesAdapter : Adapter<AsseValidateFanSSOTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseValidateFanSSOTokenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseValidateFanSSOTokenQuery) {
    writer.name("vendorName")
    StringAdapter.toJson(writer, customScalarAdapters, value.vendorName)

    // Absent variables are left out; Present(null) writes an explicit null.
    if (value.fanSSOToken is Optional.Present) {
      writer.name("fanSSOToken")
      // The is test just above guarantees this cast succeeds. present() unwraps the Present before
      // the nullable adapter writes it. For example, fanSSOToken Absent and fanSSOId Present("x")
      // give {"vendorName":…,"fanSSOId":"x"}.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fanSSOToken as Optional.Present<String?>)
    }
    // The two optional variables are checked independently, so either one, both or neither may be
    // sent.
    if (value.fanSSOId is Optional.Present) {
      writer.name("fanSSOId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fanSSOId as Optional.Present<String?>)
    }
  }
}
