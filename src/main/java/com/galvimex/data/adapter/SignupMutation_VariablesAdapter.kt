/*
 * Writes the variables of a SignupMutation as JSON name/value pairs, in a fixed order; the adapter
 * only serializes, and reading is refused.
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
import com.galvimex.data.SignupMutation

object SignupMutation_VariablesAdapter : Adapter<SignupMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation {
        // Any attempt to read a SignupMutation from JSON fails with this exception, whatever the
        // input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupMutation) {
        // The four required values are written unconditionally, each as a plain string.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)

        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)

        writer.name("passwordConfirmation")
        StringAdapter.toJson(writer, customScalarAdapters, value.passwordConfirmation)

        // preferredLanguage is an Optional: when Absent the key is left out entirely, while
        // Present(null) writes an explicit null through NullableStringAdapter.present(), which
        // unwraps the Present value before writing.
        if (value.preferredLanguage is Optional.Present) {
            writer.name("preferredLanguage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preferredLanguage)
        }
    }
}
