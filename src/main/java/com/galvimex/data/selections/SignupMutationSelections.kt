/*
 * Describes the signup mutation. Five variables go into one input object, and the created Fan's
 * id, email and username are selected back. __signup is declared before __root so it is already
 * initialized when __root is built.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.Fan
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString

public object SignupMutationSelections {
  /**
   * id and email are non-null in the result, but username is nullable even though a username is
   * sent in the input.
   */
  private val __signup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The input keys match the variable names one to one, so "passwordConfirmation" reads the
   * variable passwordConfirmation. UpdatePasswordMutationSelections maps its keys to variables
   * with different names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signup",
      type = Fan.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "email" to CompiledVariable("email"),
          "username" to CompiledVariable("username"),
          "password" to CompiledVariable("password"),
          "passwordConfirmation" to CompiledVariable("passwordConfirmation"),
          "preferredLanguage" to CompiledVariable("preferredLanguage")
        )).build()
      ))
    .selections(__signup)
    .build()
  )
}
