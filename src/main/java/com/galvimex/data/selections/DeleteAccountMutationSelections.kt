/*
 * Declares the selection for the argument-free deleteAccount mutation, which returns a non-null
 * fan and asks only for its id.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.galvimex.data.type.Fan
import com.galvimex.data.type.GraphQLID

public object DeleteAccountMutationSelections {
  private val __deleteAccount = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build()
  )

  /**
   * No arguments are passed, so nothing in this selection names which account is removed; the
   * returned id is the only data read back.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteAccount",
          type = CompiledNotNullType(ofType = Fan.type)
      ).selections(
          selections = __deleteAccount
      ).build()
  )
}
