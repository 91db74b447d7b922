/*
 * Describes a GraphQL mutation that sends one confirmation token and reads back the confirmed
 * account's id, username and email. The Apollo runtime calls serializeVariables to write the
 * token, sends the document or its id, and turns the JSON response into Data through adapter().
 * rootField() ties the selection set to the Mutation root type. The companion values are shared by
 * every instance, and only confirmationToken differs between them.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.adapter.ConfirmAccountMutation_ResponseAdapter
import com.galvimex.data.adapter.ConfirmAccountMutation_VariablesAdapter
import com.galvimex.data.selections.ConfirmAccountMutationSelections

/**
 * As a data class, two instances with the same token are equal and hash alike.
 */
data class ConfirmAccountMutation(val confirmationToken: String) : Mutation<ConfirmAccountMutation.Data>  {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Writes this instance's confirmationToken as the $confirmationToken variable named in the
      // document.
      ConfirmAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(ConfirmAccountMutation_ResponseAdapter.Data)

    override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.galvimex.data.type.Mutation.type
    ).selections(
      ConfirmAccountMutationSelections.__root
    ).build()

    companion object {
      const val OPERATION_ID: String = "3e41e094477677e027d3dd80eebf09728113e85132d54c59d64db8c0bdcb782c"

      val OPERATION_DOCUMENT: String
        get() = "mutation ConfirmAccount(\$confirmationToken: String!) { confirmAccount(confirmationToken: \$confirmationToken) { id username email } }"

      const val OPERATION_NAME: String = "ConfirmAccount"
    }

    data class Data(
       val confirmAccount: ConfirmAccount
     ) : Mutation.Data

    /**
     * Only username may be null here, so callers must handle a confirmed account that has no
     * username.
     */
    data class ConfirmAccount(
       val id: String,
       val username: String?,
       val email: String
     )
}
