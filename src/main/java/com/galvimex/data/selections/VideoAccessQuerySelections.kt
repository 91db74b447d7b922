/*
 * Describes the videoAccess query as Apollo compiled selections: one non-null VideoAccess root
 * field whose id argument comes from the id variable, with two nullable string subfields.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.VideoAccess

object VideoAccessQuerySelections {
  /**
   * Neither field carries notNull(), so either may come back as null.
   */
  private val __videoAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vendorVideoId",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoAccess",
      type = VideoAccess.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __videoAccess
    ).build()
  )
}
