/*
 * Converts the JSON result of the signup mutation into SignupMutation.Data and back. Data reads
 * the single "signup" key and hands the nested object to Signup through obj(), which handles the
 * enclosing object braces; Signup then reads id, email and username from inside that object.
 * Reading starts at Data and descends, and writing follows the same path, emitting keys in
 * RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.SignupMutation

object SignupMutation_ResponseAdapter {

    object Data : Adapter<SignupMutation.Data> {
        val RESPONSE_NAMES = listOf("signup")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation.Data {
            var signup: SignupMutation.Signup? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Keys are matched by name, so their order in the JSON does not matter; a
                    // repeated "signup" key overwrites the earlier value, and any result other
                    // than 0 ends the loop.
                    0 -> signup = Signup.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws a NullPointerException when the response object had no "signup" key,
            // so a missing field fails here rather than later.
            return SignupMutation.Data(signup!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupMutation.Data) {
            writer.name("signup")
            Signup.obj().toJson(writer, customScalarAdapters, value.signup)
        }
    }

    object Signup : Adapter<SignupMutation.Signup> {
        val RESPONSE_NAMES = listOf("id", "email", "username")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupMutation.Signup {
            var id: String? = null
            var email: String? = null
            var username: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only username goes through NullableStringAdapter, so a JSON null yields a
                    // null field instead of failing; id and email must be non-null strings.
                    2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"id":"a1","email":"e","username":null} this builds Signup(id = "a1", email =
            // "e", username = null); leaving out id or email throws at the matching !!.
            return SignupMutation.Signup(
                id = id!!,
                email = email!!,
                username = username
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupMutation.Signup) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("username")
            // A null username is written as an explicit JSON null, so the "username" key always
            // appears in the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        }
    }
}
