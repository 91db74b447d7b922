/*
 * Converts the search-videos query response between JSON and SearchVideosQuery objects, following
 * its nesting. Data holds an optional searchVideos object. That object holds a required cursor and
 * an optional list of items, and each item carries optional lists of tags and payment offers. Each
 * adapter reads keys through selectName against its own RESPONSE_NAMES, fills nullable locals,
 * then builds the result, applying !! only where the model field is non-null. Nested objects go
 * through obj() and lists through list(), while nullable() lets a JSON null pass as a Kotlin null
 * at whichever level it wraps.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.SearchVideosQuery
import com.galvimex.data.type.adapter.PaymentOfferType_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION", "USELESS_CAST")
object SearchVideosQuery_ResponseAdapter {
  public object Data : Adapter<SearchVideosQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Data {
      var searchVideos: SearchVideosQuery.SearchVideos? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null, so "searchVideos": null yields Data(searchVideos =
          // null) rather than an error.
          0 -> searchVideos = SearchVideos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here, so an absent "searchVideos" key also leaves the field null.
      return SearchVideosQuery.Data(
        searchVideos = searchVideos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Data) {
      writer.name("searchVideos")
      // When searchVideos is null, the nullable wrapper writes a JSON null under the key instead
      // of calling the SearchVideos adapter.
      SearchVideos.obj().nullable().toJson(writer, customScalarAdapters, value.searchVideos)
    }

    val RESPONSE_NAMES: List<String> = listOf("searchVideos")

  }

  public object SearchVideos : Adapter<SearchVideosQuery.SearchVideos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.SearchVideos {
      var cursor: SearchVideosQuery.Cursor? = null
      var items: List<SearchVideosQuery.Item?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cursor has no nullable() wrapper and is asserted with !! below, so a response
          // without a cursor object fails.
          0 -> cursor = Cursor.obj(false).fromJson(reader, customScalarAdapters)
          // The wrapper chain reads inside-out. obj reads one item object, the inner nullable
          // allows null elements, list reads the JSON array, and the outer nullable allows the
          // whole array to be null. For example, an array holding one item object followed by null
          // gives a two-element list whose second entry is null.
          1 -> items = Item.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchVideosQuery.SearchVideos(
        cursor = cursor!!,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.SearchVideos) {
      writer.name("cursor")
      Cursor.obj(false).toJson(writer, customScalarAdapters, value.cursor)

      writer.name("items")
      // Uses the same wrapper chain as fromJson, so the written shape is one this adapter can read
      // back.
      Item.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("cursor", "items")

  }

  public object Cursor : Adapter<SearchVideosQuery.Cursor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Cursor {
      var before: String? = null
      var after: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> before = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> after = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both cursor fields are nullable and have no !!, so a cursor object with neither key still
      // yields Cursor(before = null, after = null).
      return SearchVideosQuery.Cursor(
        before = before,
        after = after
      )
    }

    /**
     * Null values are written explicitly: Cursor(null, null) produces both keys with JSON null
     * rather than leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Cursor) {
      writer.name("before")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)

      writer.name("after")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }

    val RESPONSE_NAMES: List<String> = listOf("before", "after")

  }

  public object Item : Adapter<SearchVideosQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Item {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var poster: String? = null
      var duration: Double? = null
      var getShareUrl: String? = null
      var tags: List<SearchVideosQuery.Tag?>? = null
      var paymentOffers: List<SearchVideosQuery.PaymentOffer?>? = null
      loop@while (true) {
        // Each key maps by index. For example, "duration" is index 4 and is read as a nullable
        // Double.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> poster = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> getShareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tags = Tag.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> paymentOffers = PaymentOffer.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id and name are required and throw NullPointerException when absent; the six other
      // fields default to null.
      return SearchVideosQuery.Item(
        id = id!!,
        name = name!!,
        description = description,
        poster = poster,
        duration = duration,
        getShareUrl = getShareUrl,
        tags = tags,
        paymentOffers = paymentOffers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("poster")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)

      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("getShareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getShareUrl)

      // The keys written here are "Tags" and "PaymentOffers" with capitals, matching
      // RESPONSE_NAMES so output read again by fromJson lands in tags and paymentOffers.
      writer.name("Tags")
      Tag.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      writer.name("PaymentOffers")
      PaymentOffer.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentOffers)
    }

    /**
     * The order fixes indexes 0 to 7 used in fromJson. The names must match the response keys as
     * written, including the capitalised "Tags" (6) and "PaymentOffers" (7).
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "poster", "duration", "getShareUrl", "Tags", "PaymentOffers")

  }

  public object Tag : Adapter<SearchVideosQuery.Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Tag {
      var id: String? = null
      var tagType: String? = null
      var name: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and name are required and fail through !! when absent, while tagType may be missing or
      // null.
      return SearchVideosQuery.Tag(
        id = id!!,
        tagType = tagType,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("tagType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "tagType", "name")

  }

  public object PaymentOffer : Adapter<SearchVideosQuery.PaymentOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.PaymentOffer {
      var id: String? = null
      var paymentOfferType: com.galvimex.data.type.PaymentOfferType? = null
      var name: String? = null
      var price: Int? = null
      var currency: String? = null
      var interval: String? = null
      var trialPeriodDays: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is read by PaymentOfferType_ResponseAdapter. It is wrapped in
          // nullable() so that a JSON null leaves paymentOfferType null without reaching that
          // adapter.
          1 -> paymentOfferType = PaymentOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> interval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> trialPeriodDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is required. Every other offer field, including price and trialPeriodDays, stays
      // null when its key is absent.
      return SearchVideosQuery.PaymentOffer(
        id = id!!,
        paymentOfferType = paymentOfferType,
        name = name,
        price = price,
        currency = currency,
        interval = interval,
        trialPeriodDays = trialPeriodDays
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.PaymentOffer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("paymentOfferType")
      PaymentOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentOfferType as com.galvimex.data.type.PaymentOfferType?)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("interval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interval)

      writer.name("trialPeriodDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.trialPeriodDays)
    }

    /**
     * Indexes 0 to 6 here line up with the when branches in fromJson, so the list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "paymentOfferType", "name", "price", "currency", "interval", "trialPeriodDays")

  }
}
