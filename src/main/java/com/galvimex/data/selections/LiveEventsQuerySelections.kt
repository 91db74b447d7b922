/*
 * Describes the live-events query: allEvents is called with the fixed tag filter "category:live",
 * and each entry of its items list selects event basics, the placeholder poster, tags and payment
 * offer ids. The query has no variables, so every execution sends the same selection and argument.
 * The per-event fields resemble the event item in the CMS section query minus youtubeLiveStreamId,
 * but they live in separate lists here, so edits to one do not carry over.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.Event
import com.galvimex.data.type.EventState
import com.galvimex.data.type.Events
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.Placeholder
import com.galvimex.data.type.Tag

public object LiveEventsQuerySelections {
  private val __placeholder = listOf(
    CompiledField.Builder(
      name = "poster", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Tag id and name are declared non-null, while tagType may be null.
   */
  private val __Tags = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tagType", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Only the payment offer id is requested.
   */
  private val __PaymentOffers = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Event fields: id and name are non-null, state is the EventState enum, and placeholder, Tags
   * and PaymentOffers are nested selections declared above.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state", 
      type = EventState.type
    )
    .build(),
    CompiledField.Builder(
      name = "placeholder", 
      type = Placeholder.type
    )
    .selections(__placeholder)
    .build(),
    CompiledField.Builder(
      name = "Tags", 
      type = Tag.type.list()
    )
    .selections(__Tags)
    .build(),
    CompiledField.Builder(
      name = "PaymentOffers", 
      type = PaymentOffer.type.list()
    )
    .selections(__PaymentOffers)
    .build()
  )

  /**
   * allEvents itself is non-null, but items is a nullable list whose Event entries may each be
   * null.
   */
  private val __allEvents = listOf(
    CompiledField.Builder(
      name = "items", 
      type = Event.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * tags is a string literal rather than a CompiledVariable, so changing the filter means editing
   * this value. No alias is set, so the response key stays allEvents.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allEvents", 
      type = Events.type.notNull()
    )
    .arguments(listOf(
        CompiledArgument.Builder(
          name = "tags", 
          value = "category:live"
        )
        .build()
      ))
    .selections(__allEvents)
    .build()
  )
}
