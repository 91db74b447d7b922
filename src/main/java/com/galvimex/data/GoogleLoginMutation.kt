/*
 * Describes a GraphQL login mutation that sends a Google token id and receives an access token,
 * through Apollo Kotlin. The single googleTokenId property is the operation's only variable.
 * serializeVariables passes the whole instance to the variables adapter, which writes that
 * variable into the request, and the document refers to it as $googleTokenId. The response adapter
 * then builds Data holding one Login, following the selections under rootField.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GoogleLoginMutation_ResponseAdapter
import com.galvimex.data.adapter.GoogleLoginMutation_VariablesAdapter
import com.galvimex.data.selections.GoogleLoginMutationSelections

/**
 * As a data class, equality and hashing come from googleTokenId alone, so two mutations built with
 * the same token compare equal.
 */
data class GoogleLoginMutation(
  public val googleTokenId: String
) : Mutation<GoogleLoginMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GoogleLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GoogleLoginMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Mutation.type
  ).selections(GoogleLoginMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "f3626712b3de021789d70804d4a8eec312cb9f775c6655bda219e9b3dcba4e93"

    // ${'$'} inserts a literal dollar sign, so Kotlin does not read $googleTokenId as string
    // interpolation and the GraphQL variable reference stays intact.
    public val OPERATION_DOCUMENT: String
      get() = "mutation GoogleLogin(${'$'}googleTokenId: String!) { login(input: { googleTokenId: ${'$'}googleTokenId } ) { __typename ... on AccessToken { id accessToken tokenType expiresIn refreshToken } } }"

    public const val OPERATION_NAME: String = "GoogleLogin"
  }

  public data class Data(
    public val login: Login
  ) : Mutation.Data

  /**
   * These fields are selected inside the "... on AccessToken" fragment, and __typename names the
   * concrete type that login returned. Every field is non-null, and expiresIn is the only Int.
   */
  public data class Login(
    public val __typename: String,
    public val id: String,
    public val accessToken: String,
    public val tokenType: String,
    public val expiresIn: Int,
    public val refreshToken: String
  )
}
