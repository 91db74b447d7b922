/*
 * Parses and writes the JSON response of the event access query: an eventAccess object holding an
 * optional Streams array of stream entries. Control passes from Data to EventAccess to Stream.
 * Each nested object goes through obj() and the array through list(), so each adapter handles only
 * its own members. Fields are collected into local nullables in whatever order the reader presents
 * them. Only eventAccess and each stream's streamType are required.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.EventAccessQuery
import com.galvimex.data.type.StreamType
import com.galvimex.data.type.adapter.StreamType_ResponseAdapter

@Suppress(
  "UnusedImport",
  "RedundantVisibilityModifier",
  "ReplaceArrayOfWithLiteral",
  "ReplaceArrayListOfWithLiteral",
  "ReplaceArrayMapOfWithLiteral"
)
public object EventAccessQuery_ResponseAdapter {
  public object Data : Adapter<EventAccessQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("eventAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventAccessQuery.Data {
      var eventAccess: EventAccessQuery.EventAccess? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventAccess = EventAccess.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventAccessQuery.Data(
        eventAccess = eventAccess!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventAccessQuery.Data,
    ) {
      writer.name("eventAccess")
      EventAccess.obj().toJson(writer, customScalarAdapters, value.eventAccess)
    }
  }

  public object EventAccess : Adapter<EventAccessQuery.EventAccess> {
    /**
     * The key is matched exactly, including the capital S; index 0 below refers to this entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("Streams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventAccessQuery.EventAccess {
      var streams: List<EventAccessQuery.Stream?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in. The last nullable lets Streams itself be null,
          // list() reads the JSON array, and the inner nullable allows null entries. So [{...},
          // null] yields a two-element list whose second item is null, while "Streams": null gives
          // streams = null.
          0 -> streams =
              Stream.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return EventAccessQuery.EventAccess(
        streams = streams
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventAccessQuery.EventAccess,
    ) {
      writer.name("Streams")
      Stream.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.streams)
    }
  }

  public object Stream : Adapter<EventAccessQuery.Stream> {
    /**
     * Branch indices 0 to 3 below follow this order; reordering the list without updating the when
     * would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("streamType", "url", "key", "startedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventAccessQuery.Stream {
      var streamType: StreamType? = null
      var url: String? = null
      var key: String? = null
      var startedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> streamType = StreamType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> key = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only streamType is required: a stream lacking it fails with NullPointerException from !!,
      // whereas url, key and startedAt may be absent or null.
      return EventAccessQuery.Stream(
        streamType = streamType!!,
        url = url,
        key = key,
        startedAt = startedAt
      )
    }

    /**
     * All four keys are written unconditionally, in RESPONSE_NAMES order; the enclosing braces
     * come from the obj() wrapper used in EventAccess.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventAccessQuery.Stream,
    ) {
      writer.name("streamType")
      StreamType_ResponseAdapter.toJson(writer, customScalarAdapters, value.streamType)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("startedAt")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startedAt)
    }
  }
}
