/*
 * Converts the JSON response of MeQuery to and from its Kotlin model classes, with one Adapter
 * object per selected object type. Reading starts at Data, which hands the "me" object to Me. Me
 * passes its nested lists and objects to Subscription, Tag and Meta; Tag in turn uses
 * PaymentOffer, and Meta uses Population. Each fromJson gathers fields into local nullable
 * variables in whatever order the JSON supplies them and builds the model only after the loop
 * ends, while each toJson writes every field back in a fixed order. The adapters handle only an
 * object's fields, and the obj() wrapper at each call site opens and closes the JSON object around
 * them.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.MeQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "unused")
/**
 * Holds one adapter object per model type of MeQuery. The objects hold no mutable state, so one
 * instance serves every read and write.
 */
object MeQuery_ResponseAdapter {

    object Data : Adapter<MeQuery.Data> {
        /**
         * Each name's position in this list is the number matched by the when branches in
         * fromJson, so reordering or inserting a name means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("me")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
            var me: MeQuery.Me? = null

            // Loops over the object's members. Any result of selectName other than a listed index
            // ends the loop, which is how the end of the object is reached. A repeated key simply
            // overwrites the earlier value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Me is wrapped in obj() without nullable(), so a JSON null for "me" fails
                    // here instead of producing a null user.
                    0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // me!! throws NullPointerException when the response had no "me" key, because the
            // variable then keeps its initial null.
            return MeQuery.Data(
                me = me!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data) {
            writer.name("me")
            // Writes "me" as a nested object through the same obj() wrapper used when reading,
            // which keeps the two directions symmetric.
            Me.obj().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object Me : Adapter<MeQuery.Me> {
        /**
         * Holds seventeen JSON keys, indexed 0 to 16 in the when below. The key "Tags" is
         * capitalised in the JSON but stored in the property tags, so the spelling here and in
         * toJson must match the JSON key, not the Kotlin name.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "email", "firstname", "lastname", "username", "address", "phone", "gender", "birthdate", "birthYear", "status", "country", "preferredLanguage", "tracker", "subscriptions", "Tags", "meta")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
            // Every field starts as null, so a key absent from the JSON leaves it null; only id,
            // email and status are later forced non-null.
            var id: String? = null
            var email: String? = null
            var firstname: String? = null
            var lastname: String? = null
            var username: String? = null
            var address: String? = null
            var phone: String? = null
            var gender: String? = null
            var birthdate: String? = null
            var birthYear: String? = null
            var status: String? = null
            var country: String? = null
            var preferredLanguage: String? = null
            var tracker: Any? = null
            var subscriptions: List<MeQuery.Subscription?>? = null
            var tags: List<MeQuery.Tag?>? = null
            var meta: MeQuery.Meta? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Required fields use StringAdapter, which yields a non-null String, while
                    // optional fields use NullableStringAdapter and accept a JSON null.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> birthdate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> birthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> preferredLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // tracker has no fixed shape: NullableAnyAdapter reads whatever JSON value
                    // appears (object, array, string, number, boolean or null) into an untyped
                    // value.
                    13 -> tracker = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Adapters compose from the inside out: each element is an object that may be
                    // null, the elements form a list, and the whole list may be null. For example,
                    // "subscriptions": [null, {"cancelled": true}] gives a two-element list whose
                    // first entry is null, while "subscriptions": null gives a null list.
                    14 -> subscriptions = Subscription.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    15 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // meta may be absent or null, and both cases leave the property null.
                    16 -> meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! on id, email and status throws NullPointerException if the response omitted
            // any of those keys. The remaining fields pass through as read, null included.
            return MeQuery.Me(
                id = id!!,
                email = email!!,
                firstname = firstname,
                lastname = lastname,
                username = username,
                address = address,
                phone = phone,
                gender = gender,
                birthdate = birthdate,
                birthYear = birthYear,
                status = status!!,
                country = country,
                preferredLanguage = preferredLanguage,
                tracker = tracker,
                subscriptions = subscriptions,
                tags = tags,
                meta = meta
            )
        }

        /**
         * Writes all seventeen keys every time, in RESPONSE_NAMES order. A null property is
         * written as an explicit JSON null rather than omitted, so reading the output back yields
         * the same null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Me) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("firstname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
            writer.name("username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("address")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("gender")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("birthdate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate)
            writer.name("birthYear")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthYear)
            writer.name("status")
            StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("preferredLanguage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
            writer.name("tracker")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tracker)
            writer.name("subscriptions")
            Subscription.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptions)
            // The key is "Tags" to match what fromJson expects, even though the property is tags.
            writer.name("Tags")
            Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("meta")
            Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
        }
    }

    object Meta : Adapter<MeQuery.Meta> {
        val RESPONSE_NAMES: List<String> = listOf("population")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Meta {
            // population is optional; a missing key and a JSON null both give null.
            var population: MeQuery.Population? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Population is read as an object that may be null, through the Population
                    // adapter below.
                    0 -> population = Population.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MeQuery.Meta(
                population = population
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Meta) {
            writer.name("population")
            Population.obj().nullable().toJson(writer, customScalarAdapters, value.population)
        }
    }

    /**
     * Read only as elements of a Tag's PaymentOffers list, and it carries just the id.
     */
    object PaymentOffer : Adapter<MeQuery.PaymentOffer> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.PaymentOffer {
            var id: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if an element of PaymentOffers has no "id" key.
            return MeQuery.PaymentOffer(
                id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.PaymentOffer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Population : Adapter<MeQuery.Population> {
        /**
         * Both dates are plain nullable strings and no date parsing happens here, so their format
         * is whatever the JSON holds.
         */
        val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Population {
            var startDate: String? = null
            var endDate: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MeQuery.Population(
                startDate = startDate,
                endDate = endDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Population) {
            writer.name("startDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    object Subscription : Adapter<MeQuery.Subscription> {
        /**
         * Six keys, all optional. Unlike the other adapters, nothing here is forced non-null, so
         * an empty JSON object {} yields a Subscription with every property null.
         */
        val RESPONSE_NAMES: List<String> = listOf("paymentOfferId", "subscriptionId", "planId", "periodStartDate", "periodEndDate", "cancelled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Subscription {
            var paymentOfferId: String? = null
            var subscriptionId: String? = null
            var planId: String? = null
            // The period bounds are read as Int through NullableIntAdapter, not as strings like
            // the dates in Population.
            var periodStartDate: Int? = null
            var periodEndDate: Int? = null
            var cancelled: Boolean? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> paymentOfferId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> planId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> periodStartDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> periodEndDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // cancelled is a nullable Boolean, so null means the key was absent or null,
                    // which is distinct from false.
                    5 -> cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MeQuery.Subscription(
                paymentOfferId = paymentOfferId,
                subscriptionId = subscriptionId,
                planId = planId,
                periodStartDate = periodStartDate,
                periodEndDate = periodEndDate,
                cancelled = cancelled
            )
        }

        /**
         * Writes the six keys in RESPONSE_NAMES order, nulls included, so fromJson can read the
         * output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Subscription) {
            writer.name("paymentOfferId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentOfferId)
            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name("planId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.planId)
            writer.name("periodStartDate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.periodStartDate)
            writer.name("periodEndDate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.periodEndDate)
            writer.name("cancelled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
        }
    }

    object Tag : Adapter<MeQuery.Tag> {
        /**
         * "PaymentOffers" is capitalised in the JSON and mapped to the property paymentOffers. The
         * same spelling is used in toJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "tagType", "name", "PaymentOffers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Tag {
            var id: String? = null
            var tagType: String? = null
            var name: String? = null
            var paymentOffers: List<MeQuery.PaymentOffer?>? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses the same nullable-list-of-nullable-objects composition as subscriptions
                    // in Me, with PaymentOffer as the element adapter.
                    3 -> paymentOffers = PaymentOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and name are required, so a missing key throws NullPointerException here, while
            // tagType and paymentOffers may stay null.
            return MeQuery.Tag(
                id = id!!,
                tagType = tagType,
                name = name!!,
                paymentOffers = paymentOffers
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("tagType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            // Writes the list under "PaymentOffers", matching the key read in fromJson.
            writer.name("PaymentOffers")
            PaymentOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentOffers)
        }
    }
}
