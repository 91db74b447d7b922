/*
 * Declares the selection for the mutation that confirms an account from a confirmation token and
 * returns the confirmed fan's id, username and email.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.Fan
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString

public object ConfirmAccountMutationSelections {
  /**
   * id and email are non-null but username is nullable, so a confirmed fan may come back without a
   * username.
   */
  private val __confirmAccount = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "username",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "email",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build()
  )

  /**
   * confirmationToken is the only argument, and its value comes from the operation variable of the
   * same name.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "confirmAccount",
          type = CompiledNotNullType(ofType = Fan.type)
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "confirmationToken",
            value = CompiledVariable("confirmationToken")
        ).build()))
       .selections(
          selections = __confirmAccount
      ).build()
  )
}
