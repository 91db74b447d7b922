/*
 * Reads and writes the JSON result of the password-update mutation as UpdatePasswordMutation.Data.
 * Data reads the "updateAccount" object, UpdateAccount reads its optional "authToken", and
 * AuthToken reads the six token fields. Each nested level is wrapped by obj(), so its object
 * braces are consumed or emitted around it. Only authToken may be null; every other field is
 * required, and a missing one throws from a !! once its object has been read. toJson walks the
 * same chain and writes keys in RESPONSE_NAMES order.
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
import com.galvimex.data.UpdatePasswordMutation

object UpdatePasswordMutation_ResponseAdapter {

    object AuthToken : Adapter<UpdatePasswordMutation.AuthToken> {
        /**
         * The position of each name is the index that selectName returns, and the when branches
         * below depend on it, so reordering this list requires renumbering those branches.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "accessToken", "tokenType", "expiresIn", "refreshToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.AuthToken {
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
                    // expiresIn is the only numeric field and is read as an Int through
                    // IntAdapter; for example, a JSON 3600 becomes 3600.
                    4 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Keys may appear in any order, and a repeated key keeps its last value. If the object
            // lacks a key such as refreshToken, the !! on it throws a NullPointerException and
            // nothing is returned.
            return UpdatePasswordMutation.AuthToken(
                __typename = __typename!!,
                id = id!!,
                accessToken = accessToken!!,
                tokenType = tokenType!!,
                expiresIn = expiresIn!!,
                refreshToken = refreshToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation.AuthToken) {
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

    object Data : Adapter<UpdatePasswordMutation.Data> {
        val RESPONSE_NAMES = listOf("updateAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.Data {
            var updateAccount: UpdatePasswordMutation.UpdateAccount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> updateAccount = UpdateAccount.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // updateAccount is required, so a response without that key fails here.
            return UpdatePasswordMutation.Data(updateAccount!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation.Data) {
            writer.name("updateAccount")
            UpdateAccount.obj().toJson(writer, customScalarAdapters, value.updateAccount)
        }
    }

    object UpdateAccount : Adapter<UpdatePasswordMutation.UpdateAccount> {
        val RESPONSE_NAMES = listOf("authToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.UpdateAccount {
            var authToken: UpdatePasswordMutation.AuthToken? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null authToken into null without reaching AuthToken,
                    // while obj() handles the braces of a non-null object.
                    0 -> authToken = AuthToken.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // authToken is passed through as read, so a response with "authToken": null, or with
            // no authToken key at all, yields UpdateAccount(authToken = null).
            return UpdatePasswordMutation.UpdateAccount(
                authToken = authToken
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation.UpdateAccount) {
            writer.name("authToken")
            // A null authToken is written as an explicit JSON null rather than omitting the key.
            AuthToken.obj().nullable().toJson(writer, customScalarAdapters, value.authToken)
        }
    }
}
