/*
 * Describes a GraphQL query that sends one event id and reads back the streams attached to that
 * event, each with a stream type, url, key and start time. serializeVariables writes the id, and
 * adapter() parses the response into Data, whose eventAccess field holds the stream list.
 * rootField() ties the selection set to the Query root type. The companion values are shared, and
 * only the id differs between instances.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.adapter.EventAccessQuery_ResponseAdapter
import com.galvimex.data.adapter.EventAccessQuery_VariablesAdapter
import com.galvimex.data.selections.EventAccessQuerySelections
import com.galvimex.data.type.StreamType

/**
 * As a data class, queries for the same id are equal and hash alike.
 */
data class EventAccessQuery(val id: String) : Query<EventAccessQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      EventAccessQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(EventAccessQuery_ResponseAdapter.Data)

    override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.galvimex.data.type.Query.type
    ).selections(
      EventAccessQuerySelections.__root
    ).build()

    companion object {
      const val OPERATION_ID: String = "f6b57262b0c5c29d96f87f387ee1aafe3c0d418aa6977e50d0819aaf5a689c50"
      val OPERATION_DOCUMENT: String
        get() = "query eventAccess(\$id: ID!) { eventAccess(id: \$id) { Streams { streamType url key startedAt } } }"
      const val OPERATION_NAME: String = "eventAccess"
    }

    data class Data(
       val eventAccess: EventAccess
     ) : Query.Data

    /**
     * Both the list and each of its entries may be null, so callers must check for both before
     * reading a stream.
     */
    data class EventAccess(
       val streams: List<Stream?>?
     )

    /**
     * Only streamType is required, and startedAt stays a raw String with no parsing into a time
     * value.
     */
    data class Stream(
       val streamType: StreamType,
       val url: String?,
       val key: String?,
       val startedAt: String?
     )
}
