/*
 * Converts the JSON response of VideoShowQuery into a tree of Kotlin objects and writes it back.
 * Data holds one required video. The Video adapter reads its scalar fields and hands the nested
 * Event object and the Tags array to the Event and Tag adapters. Each fromJson collects fields
 * into local nullable variables as keys arrive in any order, then builds the object, and the !!
 * fails when a required field is missing. Each toJson writes every key in RESPONSE_NAMES order,
 * nulls included.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.VideoShowQuery
import com.galvimex.data.type.EventState
import com.galvimex.data.type.adapter.EventState_ResponseAdapter

public object VideoShowQuery_ResponseAdapter {
  public object Data : Adapter<VideoShowQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoShowQuery.Data {
      var _video: VideoShowQuery.Video? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // video is required here, so a response without it makes the !! throw a
      // NullPointerException.
      return VideoShowQuery.Data(
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoShowQuery.Data
    ) {
      writer.name("video")
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Event : Adapter<VideoShowQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoShowQuery.Event {
      var _id: String? = null
      var _name: String? = null
      var _state: EventState? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id and name use the non-null StringAdapter, so a JSON null for either is rejected
          // while reading, and a missing key fails at the !! below. Only state may be absent or
          // null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The state value is parsed by EventState_ResponseAdapter wrapped in nullable(), so a
          // JSON null yields a null state without reaching that adapter.
          2 -> _state = EventState_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return VideoShowQuery.Event(
        id = _id!!,
        name = _name!!,
        state = _state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoShowQuery.Event
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      EventState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.state)
    }
  }

  public object Tag : Adapter<VideoShowQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "tagType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoShowQuery.Tag {
      var _id: String? = null
      var _name: String? = null
      var _tagType: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // tagType uses NullableStringAdapter, unlike id and name, so only tagType may come back
          // null.
          2 -> _tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoShowQuery.Tag(
        id = _id!!,
        name = _name!!,
        tagType = _tagType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoShowQuery.Tag
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tagType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
    }
  }

  public object Video : Adapter<VideoShowQuery.Video> {
    /**
     * The last two keys are capitalized, "Event" and "Tags", while the Kotlin properties are event
     * and tags. The positions in this list match the when branches in fromJson, so inserting or
     * reordering a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "duration", "url",
        "poster", "vendorName", "vendorVideoId", "getShareUrl", "Event", "Tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoShowQuery.Video {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _duration: Double? = null
      var _url: String? = null
      var _poster: String? = null
      var _vendorName: String? = null
      var _vendorVideoId: String? = null
      var _getShareUrl: String? = null
      var _event: VideoShowQuery.Event? = null
      var _tags: List<VideoShowQuery.Tag?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _poster = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _vendorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _vendorVideoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _getShareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Event adapter, and nullable()
          // lets "Event": null give a null event.
          9 -> _event = Event.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The wrappers apply from the inside out: each element is a Tag object or null, and the
          // array itself may be null. For example, "Tags": [{"id":"1","name":"a","tagType":null},
          // null] yields a list of one Tag and one null, while "Tags": null yields null.
          10 -> _tags = Tag.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id and name are enforced here. Every other property may remain null when its key was
      // missing.
      return VideoShowQuery.Video(
        id = _id!!,
        name = _name!!,
        description = _description,
        duration = _duration,
        url = _url,
        poster = _poster,
        vendorName = _vendorName,
        vendorVideoId = _vendorVideoId,
        getShareUrl = _getShareUrl,
        event = _event,
        tags = _tags
      )
    }

    /**
     * Keys are written in the same order and spelling as RESPONSE_NAMES, including the capitalized
     * Event and Tags, so output read back by fromJson maps to the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoShowQuery.Video
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("poster")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)
      writer.name("vendorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
      writer.name("vendorVideoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendorVideoId)
      writer.name("getShareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getShareUrl)
      writer.name("Event")
      Event.obj().nullable().toJson(writer, customScalarAdapters,
          value.event)
      writer.name("Tags")
      // The same wrapper chain as in fromJson is used, so a null list and null elements are both
      // written as JSON null.
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }
}
