/*
 * Describes the video query as Apollo compiled selections: a non-null video root field looked up
 * by the id variable, nine scalar fields on it, and two nested objects, Event and Tags. The
 * private lists feed one another bottom-up: __Event and __Tags go into __video, and __video goes
 * into __root. Because object properties initialize in declaration order, each list must stay
 * above the one that references it.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.Event
import com.galvimex.data.type.EventState
import com.galvimex.data.type.GraphQLFloat
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.Tag
import com.galvimex.data.type.Video

object VideoShowQuerySelections {
  /**
   * Event itself is nullable in __video, but when it is present its id and name are non-null,
   * while state is a nullable EventState.
   */
  private val __Event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = EventState.type
    ).build()
  )

  /**
   * Applied to each element of the Tags list; only tagType may be null.
   */
  private val __Tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id and name carry notNull(); the other scalars, including duration as a float, may be
   * null, and Tags is a nullable list of nullable elements.
   */
  private val __video: List<CompiledSelection> = listOf(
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
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vendorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vendorVideoId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "getShareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Event",
      type = Event.type
    ).selections(
      selections = __Event
    ).build(),
    CompiledField.Builder(
      name = "Tags",
      type = Tag.type.list()
    ).selections(
      selections = __Tags
    ).build()
  )

  /**
   * The id argument holds no literal value; CompiledVariable names the operation variable whose
   * value is used.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __video
    ).build()
  )
}
