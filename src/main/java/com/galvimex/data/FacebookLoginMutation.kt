/*
 * Defines the FacebookLogin GraphQL mutation for the Apollo Kotlin runtime. It sends a Facebook
 * access token as its only variable and returns the server's login result as a token record. The
 * runtime reads id, document and name to identify and send the operation. It calls
 * serializeVariables to write the token into the variables JSON, and uses adapter to parse the
 * response data into a Data holding one Login.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.FacebookLoginMutation_ResponseAdapter
import com.galvimex.data.adapter.FacebookLoginMutation_VariablesAdapter
import com.galvimex.data.selections.FacebookLoginMutationSelections

data class FacebookLoginMutation(
    val facebookAccessToken: String
) : Mutation<FacebookLoginMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FacebookLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FacebookLoginMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvimex.data.type.Mutation.type
    ).selections(
        selections = FacebookLoginMutationSelections.__root
    ).build()

    companion object {
        const val OPERATION_ID: String = "e55d989082afe6d709dc467d3fa7654d7043fb59ec4188d364d7e288c0a1b3ed"

        // The ${'$'} template inserts a literal dollar sign, so the query sent declares
        // $facebookAccessToken as a required String. It passes that variable inside an inline
        // input object.
        val OPERATION_DOCUMENT: String = "mutation FacebookLogin(${'$'}facebookAccessToken: String!) { login(input: { facebookAccessToken: ${'$'}facebookAccessToken } ) { __typename ... on AccessToken { id accessToken tokenType expiresIn refreshToken } } }"

        const val OPERATION_NAME: String = "FacebookLogin"
    }

    /**
     * The login field is non-nullable, so a parsed Data always carries a Login.
     */
    data class Data(
        val login: Login
    ) : Mutation.Data

    /**
     * Each field matches one selection in the AccessToken inline fragment, plus __typename. None
     * is nullable, and expiresIn is read as an Int.
     */
    data class Login(
        val __typename: String,
        val id: String,
        val accessToken: String,
        val tokenType: String,
        val expiresIn: Int,
        val refreshToken: String
    )
}
