/*
 * Declares the logout mutation's selection, which is one non-null string field with no arguments
 * and no nested selections.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.GraphQLString

public object LogoutMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
