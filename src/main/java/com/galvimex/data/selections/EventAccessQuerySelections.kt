/*
 * Declares the selection for the eventAccess query. It takes an event id variable and returns a
 * non-null access record holding a nullable list of streams. Each stream gives its non-null type
 * plus nullable url, key and startedAt strings.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvimex.data.type.EventAccess
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.Stream
import com.galvimex.data.type.StreamType

public object EventAccessQuerySelections {
  /**
   * Unlike the stream selection in the event show query, this one asks for no id or name.
   * streamType is the only guaranteed field, so url and key may each be null.
   */
  private val __Streams = listOf(
      CompiledField.Builder(
          name = "streamType",
          type = CompiledNotNullType(ofType = StreamType.type)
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
      ).build()
  )

  private val __eventAccess = listOf(
      CompiledField.Builder(
          name = "Streams",
          type = CompiledListType(ofType = Stream.type)
      ).selections(
          selections = __Streams
      ).build()
  )

  /**
   * id is passed as a variable, so each event's access record is cached as a distinct field keyed
   * by that id.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "eventAccess",
          type = CompiledNotNullType(ofType = EventAccess.type)
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()))
       .selections(
          selections = __eventAccess
      ).build()
  )
}
