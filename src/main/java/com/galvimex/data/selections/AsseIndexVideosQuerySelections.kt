/*
 * Describes the fields of a paged video listing. allVideos returns a non-null page that holds a
 * nullable list of videos and a non-null cursor. Each video carries its basic details but only the
 * ids of its payment offers, and the cursor exposes before and after strings. The caller pages by
 * passing a value as the after variable, together with limit and tags; all three reach the field
 * only as CompiledVariable references.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.GraphQLFloat
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaginationCursor
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.Video
import com.galvimex.data.type.Videos

public object AsseIndexVideosQuerySelections {
  /**
   * Only the id of each payment offer is selected, so offer details such as price or name must
   * come from another query, such as the payment offer listing.
   */
  private val __PaymentOffers = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build()
  )

  private val __items = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "poster",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "duration",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "PaymentOffers",
          type = CompiledListType(ofType = PaymentOffer.type)
      ).selections(
          selections = __PaymentOffers
      ).build()
  )

  /**
   * before and after are nullable strings even though the cursor object itself is non-null, so a
   * page can arrive with a cursor whose ends are both null.
   */
  private val __cursor = listOf(
      CompiledField.Builder(
          name = "before",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "after",
          type = GraphQLString.type
      ).build()
  )

  private val __allVideos = listOf(
      CompiledField.Builder(
          name = "items",
          type = CompiledListType(ofType = Video.type)
      ).selections(
          selections = __items
      ).build(),
      CompiledField.Builder(
          name = "cursor",
          type = CompiledNotNullType(ofType = PaginationCursor.type)
      ).selections(
          selections = __cursor
      ).build()
  )

  /**
   * The arguments are variables, so the Apollo cache keys allVideos by the values of after, limit
   * and tags; two calls that differ only in after are stored as separate fields.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "allVideos",
          type = CompiledNotNullType(ofType = Videos.type)
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "after",
            value = CompiledVariable("after")
        ).build(), 
        CompiledArgument.Builder(
            name = "limit",
            value = CompiledVariable("limit")
        ).build(), 
        CompiledArgument.Builder(
            name = "tags",
            value = CompiledVariable("tags")
        ).build()))
       .selections(
          selections = __allVideos
      ).build()
  )
}
