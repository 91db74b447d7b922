/*
 * Describes, as a tree of compiled selections, what the login mutation sends and reads back. The
 * email and password variables go inside one input object argument. The token fields are read from
 * the AccessToken result through an inline fragment. The private lists are declared first and
 * nested into __root, the only public entry, so the nesting mirrors the shape of the response.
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

public object LoginMutationSelections {
  /**
   * These are the token fields read when the result's concrete type matches the fragment in
   * __login. All five are declared non-null, and expiresIn is the only Int among them.
   */
  private val __onAccessToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresIn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the returned object's concrete type can be
   * checked against the "AccessToken" type condition. This list must come after __onAccessToken
   * because object properties initialize in declaration order, and an earlier reference would see
   * null.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccessToken",
      possibleTypes = listOf(
        "AccessToken"
      )
    ).selections(__onAccessToken)
    .build()
  )

  /**
   * The single "input" argument is a map whose values are CompiledVariable placeholders. Each
   * placeholder is resolved by name from the operation's variables, so the variables email and
   * password fill the input keys of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = AccessToken.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "email" to CompiledVariable("email"),
          "password" to CompiledVariable("password")
        )).build()
      ))
    .selections(__login)
    .build()
  )
}
