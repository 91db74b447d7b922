/*
 * Writes the confirm account mutation's variables as a single confirmationToken string entry into
 * an object the caller has opened; nothing here begins or ends that object.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.ConfirmAccountMutation

object ConfirmAccountMutation_VariablesAdapter : Adapter<ConfirmAccountMutation> {
  /**
   * Variables are only ever written here; any attempt to read them fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmAccountMutation) {
    writer.name("confirmationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.confirmationToken)
  }
}
