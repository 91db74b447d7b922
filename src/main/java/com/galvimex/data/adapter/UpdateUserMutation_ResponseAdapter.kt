/*
 * Maps the JSON result of the user-update mutation to UpdateUserMutation.Data and back, with the
 * same three-level shape as the password-update adapters. Reading descends from Data
 * ("updateAccount") to UpdateAccount ("authToken") to AuthToken (the six token fields), with obj()
 * supplying object braces at each level. Only authToken may be null. Every other field is required
 * and checked with !! after its object is read. Writing retraces that chain and emits keys in
 * RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.UpdateUserMutation

object UpdateUserMutation_ResponseAdapter {

    object AuthToken : Adapter<UpdateUserMutation.AuthToken> {
        /**
         * Each list index matches a branch number in fromJson, so the list and the when branches
         * must be changed together.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "accessToken", "tokenType", "expiresIn", "refreshToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.AuthToken {
            var __typename: String? = null
            var id: String? = null
            var accessToken: String? = null
            var tokenType: String? = null
            var expiresIn: Int? = null
            var refreshToken: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                    // expiresIn is read as an Int through IntAdapter, unlike the five string
                    // fields.
                    4 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields are collected in whatever order the JSON gives them. Then every one is
            // required: for instance, a token object without "accessToken" throws a
            // NullPointerException at its !!.
            return UpdateUserMutation.AuthToken(
                __typename = __typename!!,
                id = id!!,
                accessToken = accessToken!!,
                tokenType = tokenType!!,
                expiresIn = expiresIn!!,
                refreshToken = refreshToken!!
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order; none can be skipped because every field is
         * non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.AuthToken) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

            writer.name("tokenType")
            StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)

            writer.name("expiresIn")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)

            writer.name("refreshToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }
    }

    object Data : Adapter<UpdateUserMutation.Data> {
        val RESPONSE_NAMES = listOf("updateAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.Data {
            var updateAccount: UpdateUserMutation.UpdateAccount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> updateAccount = UpdateAccount.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws if "updateAccount" was absent from the response object.
            return UpdateUserMutation.Data(updateAccount!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.Data) {
            writer.name("updateAccount")
            UpdateAccount.obj().toJson(writer, customScalarAdapters, value.updateAccount)
        }
    }

    object UpdateAccount : Adapter<UpdateUserMutation.UpdateAccount> {
        val RESPONSE_NAMES = listOf("authToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.UpdateAccount {
            var authToken: UpdateUserMutation.AuthToken? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null and returns null before AuthToken is called;
                    // a non-null value is read as an object by obj().
                    0 -> authToken = AuthToken.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing or null "authToken" key both end up as authToken = null here.
            return UpdateUserMutation.UpdateAccount(
                authToken = authToken
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.UpdateAccount) {
            writer.name("authToken")
            // A null authToken is written as an explicit JSON null, so the "authToken" key is
            // always present.
            AuthToken.obj().nullable().toJson(writer, customScalarAdapters, value.authToken)
        }
    }
}
