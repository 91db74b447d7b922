/*
 * Declares the selection for the login mutation, which signs in with a vendor single sign-on token
 * and returns a non-null access token record whose five selected fields are all non-null.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.AccessToken
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString

public object AsseLoginMutationSelections {
  private val __login = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "accessToken",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "refreshToken",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "tokenType",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "expiresIn",
          type = CompiledNotNullType(ofType = GraphQLInt.type)
      ).build()
  )

  /**
   * The input argument is an object literal built here, not a single variable. Its vendorSSO entry
   * nests name, token and tokenMeta, each bound to its own variable (vendorSSOName,
   * vendorSSOToken, vendorSSOTokenMeta). Callers therefore supply three separate variables, and
   * the nested object is assembled when the arguments are resolved.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "login",
          type = CompiledNotNullType(ofType = AccessToken.type)
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = mapOf<String, Any>("vendorSSO" to mapOf<String, Any>("name" to
                CompiledVariable("vendorSSOName"), "token" to CompiledVariable("vendorSSOToken"),
                "tokenMeta" to CompiledVariable("vendorSSOTokenMeta")))
        ).build()))
       .selections(
          selections = __login
      ).build()
  )
}
