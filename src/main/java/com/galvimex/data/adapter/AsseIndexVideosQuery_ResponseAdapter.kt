/*
 * Converts the JSON response of the video index query to and from its nested Kotlin types, with
 * one adapter object per level: Data holds AllVideos, which holds a list of Item and a Cursor, and
 * each Item holds a list of PaymentOffer. Each fromJson reads the keys of one object in a loop,
 * stores each value in a local variable by its position in RESPONSE_NAMES, then builds the result,
 * throwing a NullPointerException when a required field never arrived. Each toJson writes every
 * field of its object in a fixed order and passes nested values to the adapter for their level.
 * Neither method opens or closes the JSON object itself, so whatever calls them must do that.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.AsseIndexVideosQuery

object AsseIndexVideosQuery_ResponseAdapter {
  object Data : Adapter<AsseIndexVideosQuery.Data> {
    /**
     * The position of each name is the index matched in fromJson's when, so adding or reordering
     * names here must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "allVideos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery.Data {
      var _allVideos: AsseIndexVideosQuery.AllVideos? = null
      // The loop ends at the first selectName result that is not a listed index, and a key seen
      // twice overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allVideos = Adapters._obj(AllVideos).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // allVideos is required, so a response object without it stops here with a
      // NullPointerException instead of yielding a Data.
      return AsseIndexVideosQuery.Data(
        allVideos = _allVideos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery.Data) {
      writer.name("allVideos")
      Adapters._obj(AllVideos).toJson(writer, customScalarAdapters, value.allVideos)
    }
  }

  object AllVideos : Adapter<AsseIndexVideosQuery.AllVideos> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items",
        "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery.AllVideos {
      var _items: List<AsseIndexVideosQuery.Item?>? = null
      var _cursor: AsseIndexVideosQuery.Cursor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers, read from the outside in, match the declared type List<Item?>?, so both
          // the whole list and single entries in it may be null.
          0 -> _items = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item)))).fromJson(reader, customScalarAdapters)
          1 -> _cursor = Adapters._obj(Cursor).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items may stay null when its key is missing, but cursor is forced with !!, so a page
      // without a cursor object fails.
      return AsseIndexVideosQuery.AllVideos(
        items = _items,
        cursor = _cursor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery.AllVideos) {
      writer.name("items")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item)))).toJson(writer, customScalarAdapters, value.items)
      writer.name("cursor")
      Adapters._obj(Cursor).toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Item : Adapter<AsseIndexVideosQuery.Item> {
    /**
     * Index 5 is the key "PaymentOffers" with a capital P, which fromJson stores in paymentOffers;
     * the JSON spelling must stay as written here and in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "description",
        "poster",
        "duration",
        "PaymentOffers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery.Item {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _poster: String? = null
      var _duration: Double? = null
      var _paymentOffers: List<AsseIndexVideosQuery.PaymentOffer?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _poster = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _paymentOffers = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name are required, and description, poster, duration and paymentOffers stay
      // null when their keys are absent. For example, an item {"id":"v1","name":"Intro"} builds
      // with the other four fields null.
      return AsseIndexVideosQuery.Item(
        id = _id!!,
        name = _name!!,
        description = _description,
        poster = _poster,
        duration = _duration,
        paymentOffers = _paymentOffers
      )
    }

    /**
     * Every field's name is written, including fields holding null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery.Item) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("poster")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)
      writer.name("duration")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("PaymentOffers")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer)))).toJson(writer, customScalarAdapters, value.paymentOffers)
    }
  }

  object PaymentOffer : Adapter<AsseIndexVideosQuery.PaymentOffer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery.PaymentOffer {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only field read, and it is required.
      return AsseIndexVideosQuery.PaymentOffer(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery.PaymentOffer) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Cursor : Adapter<AsseIndexVideosQuery.Cursor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "before",
        "after"
    )

    /**
     * Both cursor fields are optional, so an empty cursor object yields a Cursor with before and
     * after both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsseIndexVideosQuery.Cursor {
      var _before: String? = null
      var _after: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _before = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _after = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AsseIndexVideosQuery.Cursor(
        before = _before,
        after = _after
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsseIndexVideosQuery.Cursor) {
      writer.name("before")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
      writer.name("after")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
  }
}
