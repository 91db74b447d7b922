/*
 * Describes a GraphQL query named liveEvents that takes no variables and fetches events tagged as
 * live, with each event's poster, tags and payment offers. The Apollo runtime reads the operation
 * id, the document text and the root field from this class. It then parses the JSON response
 * through the response adapter into the nested Data, AllEvents and Item classes.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.LiveEventsQuery_ResponseAdapter
import com.galvimex.data.selections.LiveEventsQuerySelections
import com.galvimex.data.type.EventState

class LiveEventsQuery : Query<LiveEventsQuery.Data> {
    /**
     * The class has no properties, so any two instances are equal when their classes match;
     * hashCode depends only on the class, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }


    override fun hashCode(): Int {
        return this::class.hashCode()
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String = "liveEvents"

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Parses the response JSON into Data through the response adapter, which obj() wraps so that
     * it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = LiveEventsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data", is typed by the schema's Query type, and carries the
     * compiled selections that mirror the document below.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.galvimex.data.type.Query.type
        )
        .selections(LiveEventsQuerySelections.__root)
        .build()
    }

    data class Data(
        val allEvents: AllEvents
    ): Query.Data

    /**
     * Both the list and each entry in it may be null, so callers must check for a missing list and
     * for null items separately.
     */
    data class AllEvents(
        val items: List<Item?>?
    )

    /**
     * The response fields Tags and PaymentOffers are read into tags and paymentOffers.
     */
    data class Item(
        val id: String,
        val name: String,
        val description: String?,
        val state: EventState?,
        val placeholder: Placeholder?,
        val tags: List<Tag?>?,
        val paymentOffers: List<PaymentOffer?>?
    )

    data class Placeholder(
        val poster: String?
    )

    data class Tag(
        val id: String,
        val tagType: String?,
        val name: String
    )

    data class PaymentOffer(
        val id: String
    )
    companion object {
        const val OPERATION_ID = "0aa3aaa6ea61aeeee251f9965944ddccc5e32d332a277bdda3ceae3619a7d458"
        const val OPERATION_NAME = "liveEvents"
        /**
         * The tag filter is fixed inside the query text, and that is why the operation has no
         * variables to serialize.
         */
        val OPERATION_DOCUMENT: String
            get() = "query liveEvents { allEvents(tags: \"category:live\") { items { id name description state placeholder { poster } Tags { id tagType name } PaymentOffers { id } } } }"
    }
}
