/*
 * Declares the selection for the query that fetches a vendor access token by vendor name, asking
 * only for the accessToken string and the raw meta object.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.RawObject
import com.galvimex.data.type.VendorAccessToken

public object AsseGetVendorInfoQuerySelections {
  private val __vendorAuthRequestToken = listOf(
      CompiledField.Builder(
          name = "accessToken",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "meta",
          type = RawObject.type
      ).build()
  )

  /**
   * The alias equals the field name, so the response key stays vendorAuthRequestToken. The
   * vendorName argument is a CompiledVariable, read from the operation's variables when the field
   * is resolved, so no value is fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "vendorAuthRequestToken",
          type = CompiledNotNullType(ofType = VendorAccessToken.type)
      ).alias("vendorAuthRequestToken")
       .arguments(listOf(
        CompiledArgument.Builder(
            name = "vendorName",
            value = CompiledVariable("vendorName")
        ).build()))
       .selections(
          selections = __vendorAuthRequestToken
      ).build()
  )
}
