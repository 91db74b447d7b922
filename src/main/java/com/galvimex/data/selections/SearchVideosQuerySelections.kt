/*
 * Describes the searchVideos query. The term, limit and after variables are passed as arguments,
 * and the result holds a pagination cursor and a list of videos, each with its tags and payment
 * offers. The private lists nest from the bottom up: cursor, tags and offers first, then items,
 * then the searchVideos level, then __root. Declaration order matters because each list must
 * already be initialized when the list that contains it is built.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.GraphQLFloat
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaginationCursor
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.Tag
import com.galvimex.data.type.Video
import com.galvimex.data.type.Videos

public object SearchVideosQuerySelections {
  /**
   * Both cursor strings are nullable, while the cursor object itself is declared non-null in
   * __searchVideos.
   */
  private val __cursor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "before",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "after",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tags here stop at id, tagType and name. Unlike the tags in MeQuerySelections, they nest no
   * payment offers.
   */
  private val __Tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paymentOfferType is typed by PaymentOfferType rather than a built-in scalar. price and
   * trialPeriodDays are Int, and every field except id is nullable.
   */
  private val __PaymentOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentOfferType",
      type = PaymentOfferType.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interval",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trialPeriodDays",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each video has a non-null id and name, and the rest of its fields are nullable. duration is a
   * Float. getShareUrl is selected with no arguments or alias, so its response key is
   * "getShareUrl" itself.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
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
      name = "getShareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Tags",
      type = Tag.type.list()
    ).selections(__Tags)
    .build(),
    CompiledField.Builder(
      name = "PaymentOffers",
      type = PaymentOffer.type.list()
    ).selections(__PaymentOffers)
    .build()
  )

  /**
   * cursor is non-null but items is a nullable list, so a page may return a cursor with no video
   * list.
   */
  private val __searchVideos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = PaginationCursor.type.notNull()
    ).selections(__cursor)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Video.type.list()
    ).selections(__items)
    .build()
  )

  /**
   * searchVideos itself is nullable because Videos.type has no notNull, so the whole result may be
   * null. Each of the three arguments reads a variable of the same name, so changing a variable
   * name means changing the matching CompiledVariable here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchVideos",
      type = Videos.type
    ).arguments(listOf(
        CompiledArgument.Builder("after", CompiledVariable("after")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("term", CompiledVariable("term")).build()
      ))
    .selections(__searchVideos)
    .build()
  )
}
