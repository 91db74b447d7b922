/*
 * Converts the JSON response of EventShowQuery to and from its EventShowQuery data classes, using
 * one stateless adapter object per nested type. Reading starts at Data, which hands the "event"
 * object to Event. Event then passes each element of its Tags, Streams and PaymentOffers arrays to
 * Tag, Stream and PaymentOffer through obj, nullable and list wrappers. Each fromJson gathers
 * fields into local variables in whatever order the reader presents them, then builds the object
 * and throws if a required field never appeared. Each toJson writes the same keys back in
 * RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.EventShowQuery
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.StreamType
import com.galvimex.data.type.adapter.PaymentOfferType_ResponseAdapter
import com.galvimex.data.type.adapter.StreamType_ResponseAdapter

public object EventShowQuery_ResponseAdapter {
  public object Data : Adapter<EventShowQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below depend on this exact
     * order; adding or reordering a name means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventShowQuery.Data {
      var _event: EventShowQuery.Event? = null
      // Loops until selectName returns an index no branch handles, which ends this object; a key
      // seen twice simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the surrounding JSON object and nullable() accepts a JSON null, so a
          // null or absent event leaves _event null and Data is still built.
          0 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventShowQuery.Data(
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventShowQuery.Data
    ) {
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventShowQuery.Event> {
    /**
     * Keys are matched exactly, so the capitalised Tags, Streams and PaymentOffers must appear
     * capitalised in the JSON, and toJson writes them back the same way.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "youtubeLiveStreamId",
        "Tags", "Streams", "PaymentOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventShowQuery.Event {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _youtubeLiveStreamId: String? = null
      var _tags: List<EventShowQuery.Tag?>? = null
      var _streams: List<EventShowQuery.Stream?>? = null
      var _paymentOffers: List<EventShowQuery.PaymentOffer?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _youtubeLiveStreamId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Read the wrapper chain from the outside in: the whole array may be null, and within it
          // each element may be null or an object parsed by Tag; for example [{...}, null] gives a
          // two-element list whose second entry is null.
          4 -> _tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _streams = Stream.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _paymentOffers = PaymentOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required: if either key never appeared, the !! throws a
      // NullPointerException instead of returning a partial Event, while the other five fields may
      // stay null.
      return EventShowQuery.Event(
        id = _id!!,
        name = _name!!,
        description = _description,
        youtubeLiveStreamId = _youtubeLiveStreamId,
        tags = _tags,
        streams = _streams,
        paymentOffers = _paymentOffers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventShowQuery.Event
    ) {
      // Writes all seven keys even when a value is null; the nullable adapters emit JSON null for
      // those instead of omitting the key.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("youtubeLiveStreamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeLiveStreamId)
      writer.name("Tags")
      // Mirrors the read chain, so a null list and a null element inside the list are both written
      // as JSON null.
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("Streams")
      Stream.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.streams)
      writer.name("PaymentOffers")
      PaymentOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentOffers)
    }
  }

  public object Tag : Adapter<EventShowQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "tagType", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventShowQuery.Tag {
      var _id: String? = null
      var _tagType: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // tagType is the only optional field of a Tag; id and name go through StringAdapter and
          // are checked with !! below.
          1 -> _tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if id or name never appeared in the tag object.
      return EventShowQuery.Tag(
        id = _id!!,
        tagType = _tagType,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventShowQuery.Tag
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Stream : Adapter<EventShowQuery.Stream> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "key", "startedAt",
        "streamType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventShowQuery.Stream {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _key: String? = null
      var _startedAt: String? = null
      var _streamType: StreamType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // streamType uses StreamType_ResponseAdapter without nullable(), so the value must be
          // present; converting the JSON value into a StreamType happens in that adapter.
          5 -> _streamType = StreamType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and streamType are required; the four string fields may be absent or null.
      return EventShowQuery.Stream(
        id = _id!!,
        name = _name,
        url = _url,
        key = _key,
        startedAt = _startedAt,
        streamType = _streamType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventShowQuery.Stream
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("startedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("streamType")
      StreamType_ResponseAdapter.toJson(writer, customScalarAdapters, value.streamType)
    }
  }

  public object PaymentOffer : Adapter<EventShowQuery.PaymentOffer> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "paymentOfferType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventShowQuery.PaymentOffer {
      var _name: String? = null
      var _paymentOfferType: PaymentOfferType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Stream's streamType, paymentOfferType is wrapped in nullable(), so a JSON null
          // is accepted here.
          1 -> _paymentOfferType = PaymentOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here because neither field is required, so an empty object yields a
      // PaymentOffer with both fields null.
      return EventShowQuery.PaymentOffer(
        name = _name,
        paymentOfferType = _paymentOfferType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventShowQuery.PaymentOffer
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("paymentOfferType")
      // Uses the same nullable() wrapper as the read side, so a null paymentOfferType is written
      // as JSON null.
      PaymentOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentOfferType)
    }
  }
}
