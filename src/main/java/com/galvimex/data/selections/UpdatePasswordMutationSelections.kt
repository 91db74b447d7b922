/*
 * Describes the updateAccount mutation used to set a new password. Its input object sends the
 * password and its confirmation. The only field read back from the updated Fan is a nullable
 * authToken, and its token fields come through an inline fragment on AccessToken. The lists nest
 * from __onAccessToken up through __authToken and __updateAccount to __root, in declaration order.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.AccessToken
import com.galvimex.data.type.Fan
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString

public object UpdatePasswordMutationSelections {
  /**
   * These are the same five non-null token fields as the login fragment. They are repeated here
   * because each object's lists are private to it.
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
   * __typename is selected so the authToken's concrete type can be matched against the
   * "AccessToken" type condition before the fragment's fields are read.
   */
  private val __authToken: List<CompiledSelection> = listOf(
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
   * authToken is nullable, so a response with no new token still fits the declared type.
   */
  private val __updateAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authToken",
      type = AccessToken.type
    ).selections(__authToken)
    .build()
  )

  /**
   * The input keys differ from the variable names: "password" is filled from the variable
   * newPassword, and "passwordConfirmation" from confirmPassword. Renaming either side must keep
   * this mapping intact.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = Fan.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "password" to CompiledVariable("newPassword"),
          "passwordConfirmation" to CompiledVariable("confirmPassword")
        )).build()
      ))
    .selections(__updateAccount)
    .build()
  )
}
