/*
 * Describes the login mutation that exchanges a Google token id for token data. __root holds login
 * with one input-object argument. Its sub-selection __login requests __typename and, through a
 * fragment on AccessToken, the token fields in __onAccessToken.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.AccessToken
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString

public object GoogleLoginMutationSelections {
  /**
   * All five token fields are declared non-null. expiresIn is an integer, while the tokens and
   * tokenType are strings.
   */
  private val __onAccessToken = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "accessToken", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tokenType", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "expiresIn", 
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "refreshToken", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * login is declared as AccessToken, and the fragment's only possible type is AccessToken. The
   * token fields are read when __typename reports that name.
   */
  private val __login = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AccessToken",
      possibleTypes = listOf("AccessToken")
    )
    .selections(__onAccessToken)
    .build()
  )

  /**
   * The argument value is a map literal that builds the input object with key googleTokenId. Only
   * the inner value is a variable, so the key name is fixed here and must match the schema's input
   * field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login", 
      type = AccessToken.type.notNull()
    )
    .arguments(listOf(
        CompiledArgument.Builder(
          name = "input", 
          value = mapOf("googleTokenId" to CompiledVariable("googleTokenId"))
        )
        .build()
      ))
    .selections(__login)
    .build()
  )
}
