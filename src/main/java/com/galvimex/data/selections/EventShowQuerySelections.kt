/*
 * Declares the selection for fetching one event by id: its name, its description, a
 * youtubeLiveStreamId, and three nested lists of tags, streams and payment offers. Each list has
 * its own private sub-selection declared above __event, which attaches them through selections().
 * Kotlin initializes object properties in declaration order, so moving __event above them would
 * read them before they are set. The root event field has no CompiledNotNullType wrapper, so the
 * response may carry null for it.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.Event
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.Stream
import com.galvimex.data.type.StreamType
import com.galvimex.data.type.Tag

public object EventShowQuerySelections {
  /**
   * These are the same three tag fields as in the payment offer listing, but declared separately
   * in this object, so changing one set leaves the other unchanged.
   */
  private val __Tags = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "tagType",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = CompiledNotNullType(ofType = GraphQLString.type)
      ).build()
  )

  /**
   * Streams here also select id and name, which the event access query does not; streamType is the
   * only non-null field besides id.
   */
  private val __Streams = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "key",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "startedAt",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "streamType",
          type = CompiledNotNullType(ofType = StreamType.type)
      ).build()
  )

  /**
   * Payment offers here carry only name and paymentOfferType, both nullable, and no id is selected
   * for them.
   */
  private val __PaymentOffers = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paymentOfferType",
          type = PaymentOfferType.type
      ).build()
  )

  /**
   * Only id and name are non-null at the event level. description, youtubeLiveStreamId and all
   * three lists may be null, and list items are nullable too, since no inner CompiledNotNullType
   * is applied.
   */
  private val __event = listOf(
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
          name = "youtubeLiveStreamId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "Tags",
          type = CompiledListType(ofType = Tag.type)
      ).selections(
          selections = __Tags
      ).build(),
      CompiledField.Builder(
          name = "Streams",
          type = CompiledListType(ofType = Stream.type)
      ).selections(
          selections = __Streams
      ).build(),
      CompiledField.Builder(
          name = "PaymentOffers",
          type = CompiledListType(ofType = PaymentOffer.type)
      ).selections(
          selections = __PaymentOffers
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "event",
          type = Event.type
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()))
       .selections(
          selections = __event
      ).build()
  )
}
