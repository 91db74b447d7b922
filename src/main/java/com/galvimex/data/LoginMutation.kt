/*
 * Sends a Login mutation with an email and password and reads back an access token. The
 * constructor properties are the operation's variables: serializeVariables hands the whole object
 * to the variables adapter, and adapter() parses the reply into Data. Because this is a data
 * class, equality and hashing depend on the email and password.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.LoginMutation_ResponseAdapter
import com.galvimex.data.adapter.LoginMutation_VariablesAdapter
import com.galvimex.data.selections.LoginMutationSelections

data class LoginMutation(
    val email: String,
    val password: String
): Mutation<LoginMutation.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String = "Login"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes email and password as the JSON variables that the document declares.
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.galvimex.data.type.Mutation.type
        )
        .selections(LoginMutationSelections.__root)
        .build()
    }

    data class Data(
        val login: Login
    ): Mutation.Data

    /**
     * __typename is selected next to the AccessToken fragment, and the other fields are filled
     * from that fragment.
     */
    data class Login(
        val __typename: String,
        val id: String,
        val accessToken: String,
        val tokenType: String,
        val expiresIn: Int,
        val refreshToken: String
    )
    companion object {
        const val OPERATION_ID = "5b842ec917f3a45ab2ce21b56b32a2476bdf0ef8f5113d571a36598146c42580"
        const val OPERATION_NAME = "Login"
        /**
         * Each ${"$"} template yields a literal dollar sign for a GraphQL variable, because a bare
         * $ followed by a name would be read as Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation Login(${"$"}email: String!, ${"$"}password: String!) { login(input: { email: ${"$"}email password: ${"$"}password } ) { __typename ... on AccessToken { id accessToken tokenType expiresIn refreshToken } } }"
    }
}
