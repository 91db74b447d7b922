/*
 * Declares a one-field query that checks a fan's single sign-on token for a given vendor and
 * returns a nullable Boolean with no sub-selection.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.GraphQLBoolean

public object AsseValidateFanSSOTokenQuerySelections {
  /**
   * The alias makes the response key isValidFanSSOToken, while the field name used for the request
   * and the cache stays validateFanSSOToken with its three variable arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "validateFanSSOToken",
          type = GraphQLBoolean.type
      ).alias("isValidFanSSOToken")
       .arguments(listOf(
        CompiledArgument.Builder(
            name = "fanSSOId",
            value = CompiledVariable("fanSSOId")
        ).build(), 
        CompiledArgument.Builder(
            name = "fanSSOToken",
            value = CompiledVariable("fanSSOToken")
        ).build(), 
        CompiledArgument.Builder(
            name = "vendorName",
            value = CompiledVariable("vendorName")
        ).build())).build()
  )
}
