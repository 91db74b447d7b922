/*
 * Describes, as a tree of Apollo compiled selections, the fields a Facebook login mutation reads
 * back. __root holds the login field and its argument and points at __login, which in turn points
 * at __onAccessToken. The nested lists are declared before the lists that use them because an
 * object's properties initialise in source order, and a forward reference would still be null when
 * read.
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

object FacebookLoginMutationSelections {
  /**
   * These token fields are read only when the login result's __typename is AccessToken, and each
   * of them is declared non-null.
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
    ).build(),
  )

  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccessToken",
      possibleTypes = listOf("AccessToken")
    ).selections(__onAccessToken).build(),
  )

  /**
   * The input argument is an object literal whose single facebookAccessToken entry is filled from
   * the operation variable of the same name when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = AccessToken.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf(
          "facebookAccessToken" to CompiledVariable(
            "facebookAccessToken"
          )
        )
      ).build()
    )).selections(__login).build(),
  )
}
