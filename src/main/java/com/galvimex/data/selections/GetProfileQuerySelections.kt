/*
 * Declares the fields fetched for the signed-in user: one root field, me, of type Fan, whose
 * sub-selection is the flat __me list. It uses no fragments or arguments, so the request shape
 * never varies.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.Fan
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString

public object GetProfileQuerySelections {
  /**
   * Only id, email and status are declared non-null. The other profile fields, including birthYear
   * (typed as a string), may come back null.
   */
  private val __me = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "firstname", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastname", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "gender", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "birthYear", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * me is declared non-null. __me sits above this property so that it is initialized before __root
   * reads it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me", 
      type = Fan.type.notNull()
    )
    .selections(__me)
    .build()
  )
}
