/*
 * Converts the JSON response of the all-payment-offers query to and from its Kotlin model classes,
 * field by field. Data reads the top-level array and hands each element to AllPaymentOffer, which
 * hands each entry of its Tags array to Tag. Each fromJson gathers values into local nullable
 * variables while looping over the object's keys, then builds the model, forcing required fields
 * with !!. Each toJson writes every key in a fixed order, null values included.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.AllPaymentOffersQuery
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.adapter.PaymentOfferType_ResponseAdapter

object AllPaymentOffersQuery_ResponseAdapter {
  object AllPaymentOffer : Adapter<AllPaymentOffersQuery.AllPaymentOffer> {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson; "Tags" is matched with its capital T, unlike the tags property.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "stripeId", "stripeName",
        "paymentOfferType", "interval", "price", "currency", "trialPeriodDays", "Tags")

    /**
     * Reads one offer from a reader already inside the object, since the braces are handled by the
     * obj() wrapper the caller applies. Keys may arrive in any order, and a key seen twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPaymentOffersQuery.AllPaymentOffer {
      var id: String? = null
      var name: String? = null
      var stripeId: String? = null
      var stripeName: String? = null
      var paymentOfferType: PaymentOfferType? = null
      var interval: String? = null
      var price: Int? = null
      var currency: String? = null
      var trialPeriodDays: Int? = null
      var tags: List<AllPaymentOffersQuery.Tag?>? = null
      while (true) {
        // For example a "price" key yields index 6 and is read as a nullable Int; any result
        // outside 0..9 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stripeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> stripeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> paymentOfferType = PaymentOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> interval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> trialPeriodDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads outward: each Tag object may be null, they sit in a JSON array, and
          // the whole array may be null, so "Tags": null gives tags = null while [null, {...}]
          // gives a two-element list whose first entry is null.
          9 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required offer field: if no id key was read, the !! throws a
      // NullPointerException rather than returning a partial offer.
      return AllPaymentOffersQuery.AllPaymentOffer(
        id = id!!,
        name = name,
        stripeId = stripeId,
        stripeName = stripeName,
        paymentOfferType = paymentOfferType,
        interval = interval,
        price = price,
        currency = currency,
        trialPeriodDays = trialPeriodDays,
        tags = tags
      )
    }

    /**
     * Writes into an object the caller's obj() wrapper has already opened, in the same key order
     * as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllPaymentOffersQuery.AllPaymentOffer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("stripeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripeId)
      writer.name("stripeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripeName)
      writer.name("paymentOfferType")
      PaymentOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.paymentOfferType)
      writer.name("interval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("trialPeriodDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.trialPeriodDays)
      writer.name("Tags")
      Tag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tags)
    }
  }

  object Data : Adapter<AllPaymentOffersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allPaymentOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPaymentOffersQuery.Data {
      var allPaymentOffers: List<AllPaymentOffersQuery.AllPaymentOffer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Offers inside the array may be null, but the array itself has no outer nullable()
          // wrapper, so a missing key makes the !! below throw.
          0 -> allPaymentOffers = AllPaymentOffer.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllPaymentOffersQuery.Data(
        allPaymentOffers = allPaymentOffers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllPaymentOffersQuery.Data
    ) {
      writer.name("allPaymentOffers")
      AllPaymentOffer.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.allPaymentOffers)
    }
  }

  object Tag : Adapter<AllPaymentOffersQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tagType", "name")

    /**
     * id and name are required, so a missing one makes the !! in the constructor call throw;
     * tagType alone may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPaymentOffersQuery.Tag {
      var id: String? = null
      var tagType: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllPaymentOffersQuery.Tag(
        id = id!!,
        tagType = tagType,
        name = name!!
      )
    }

    /**
     * id and name use the non-null StringAdapter, matching their required status in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllPaymentOffersQuery.Tag
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
