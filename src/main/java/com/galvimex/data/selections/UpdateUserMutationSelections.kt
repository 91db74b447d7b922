/*
 * Describes as Apollo compiled selections the fields requested by the update-account mutation:
 * updateAccount with an input object built from nine variables, its nullable authToken, and token
 * fields read through an inline fragment on AccessToken. Each private list feeds the selections of
 * the field above it. Because object properties initialize in declaration order, a list must stay
 * above any list that references it.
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

object UpdateUserMutationSelections {
  /**
   * Read only when authToken's concrete type is AccessToken, through the fragment in __authToken.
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
   * __typename is fetched beside the fragment so the runtime can check the returned object against
   * the AccessToken type condition.
   */
  private val __authToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccessToken",
      possibleTypes = listOf("AccessToken")
    ).selections(
      selections = __onAccessToken
    ).build()
  )

  private val __updateAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authToken",
      type = AccessToken.type
    ).selections(
      selections = __authToken
    ).build()
  )

  /**
   * Each input key maps to a CompiledVariable of the same name, so a variable such as firstname
   * supplies input.firstname when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = Fan.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "firstname" to CompiledVariable("firstname"),
            "username" to CompiledVariable("username"),
            "email" to CompiledVariable("email"),
            "preferredLanguage" to CompiledVariable("preferredLanguage"),
            "lastname" to CompiledVariable("lastname"),
            "gender" to CompiledVariable("gender"),
            "country" to CompiledVariable("country"),
            "phone" to CompiledVariable("phone"),
            "birthYear" to CompiledVariable("birthYear")
          )
        ).build()
      )
    ).selections(
      selections = __updateAccount
    ).build()
  )
}
