/*
 * Writes the update password mutation's two variables, newPassword then confirmPassword, as
 * non-null string entries in an object the caller opens and closes.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.UpdatePasswordMutation

object UpdatePasswordMutation_VariablesAdapter : Adapter<UpdatePasswordMutation> {
  /**
   * Reading is never supported; each call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation) {
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)

    writer.name("confirmPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.confirmPassword)
  }
}
