/*
 * Defines the ForgotPassword GraphQL mutation, which takes one email variable and gets back a
 * single string. It follows the same shape as the other generated operations. Identity methods
 * supply the fixed id, document and name, serializeVariables hands this instance to the variables
 * adapter, and adapter parses the response into Data.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.ForgotPasswordMutation_ResponseAdapter
import com.galvimex.data.adapter.ForgotPasswordMutation_VariablesAdapter
import com.galvimex.data.selections.ForgotPasswordMutationSelections

data class ForgotPasswordMutation(
    val email: String
) : Mutation<ForgotPasswordMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ForgotPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ForgotPasswordMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvimex.data.type.Mutation.type
    ).selections(
        selections = ForgotPasswordMutationSelections.__root
    ).build()

    companion object {
        const val OPERATION_ID: String = "4b8ce5ea40ef2d9150c4b59056dea6bd11d2eaec43dcb3029b4516b059748df5"

        // ${'$'} yields a literal dollar sign, so the query declares $email as a required String.
        // The mutation selects no subfields because forgotPassword returns a scalar.
        val OPERATION_DOCUMENT: String = "mutation ForgotPassword(${'$'}email: String!) { forgotPassword(email: ${'$'}email) }"

        const val OPERATION_NAME: String = "ForgotPassword"
    }

    /**
     * The non-nullable String means the response must hold a forgotPassword value for parsing to
     * produce a Data.
     */
    data class Data(
        val forgotPassword: String
    ) : Mutation.Data
}
