/*
 * Describes the refreshToken mutation, which passes one refreshToken variable as a direct
 * argument. It reads back the new AccessToken's id, refresh token, expiry and access token. Unlike
 * login, it selects no __typename and no fragment, because fields are selected directly on
 * AccessToken. tokenType is not requested.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.AccessToken
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString

public object RefreshTokenMutationSelections {
  /**
   * All four fields are non-null, and expiresIn is an Int. The field order differs from the login
   * fragment, but each field is looked up by name.
   */
  private val __refreshToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresIn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument, the variable it reads and the returned field all share the name "refreshToken".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshToken",
      type = AccessToken.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("refreshToken", CompiledVariable("refreshToken")).build()
      ))
    .selections(__refreshToken)
    .build()
  )
}
