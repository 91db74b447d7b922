/*
 * Describes a GraphQL query, for the Apollo Kotlin runtime, that fetches a page of videos,
 * optionally filtered by tags, capped by limit and started after a cursor. id(), document() and
 * name() return the companion constants. serializeVariables passes the three optional arguments to
 * a generated variables adapter, and adapter() parses the reply into Data. In Data, AllVideos
 * holds the items and a Cursor with before and after values.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.AsseIndexVideosQuery_ResponseAdapter
import com.galvimex.data.adapter.AsseIndexVideosQuery_VariablesAdapter
import com.galvimex.data.selections.AsseIndexVideosQuerySelections

/**
 * Absent and Present(null) are separate Optional states, so a caller can tell an omitted argument
 * from an explicit null.
 */
data class AsseIndexVideosQuery(
        val tags: Optional<String?> = Optional.Absent,
        val limit: Optional<Int?> = Optional.Absent,
        val after: Optional<String?> = Optional.Absent
) : Query<AsseIndexVideosQuery.Data> {
    data class Data(val allVideos: AllVideos) : Query.Data

    /**
     * Both the list and each entry may be null, so readers must check both; cursor is non-null.
     */
    data class AllVideos(val items: List<Item?>?, val cursor: Cursor)

    data class Item(
            val id: String,
            val name: String,
            val description: String?,
            val poster: String?,
            val duration: Double?,
            val paymentOffers: List<PaymentOffer?>?
    )

    data class PaymentOffer(val id: String)

    data class Cursor(val before: String?, val after: String?)

    companion object {
        const val OPERATION_ID: String =
                "733d7c98bff9fcbf57f75078f04cb1da1adcbaab605394327ee972e763548a35"

        /**
         * Each ${'$'} yields a literal dollar sign, so Kotlin does not treat $tags as string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String = "query AsseIndexVideos(${'$'}tags: String, ${'$'}limit: Int, ${'$'}after: String) { allVideos(tags: ${'$'}tags, limit: ${'$'}limit, after: ${'$'}after) { items { id name description poster duration PaymentOffers { id } } cursor { before after } } }"

        const val OPERATION_NAME: String = "AsseIndexVideos"
    }

    override fun id(): String {
        return Companion.OPERATION_ID
    }

    override fun document(): String {
        return Companion.OPERATION_DOCUMENT
    }

    override fun name(): String {
        return Companion.OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AsseIndexVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return AsseIndexVideosQuery_ResponseAdapter.Data.obj()
    }

    /**
     * The root field is named "data" and typed as the schema's Query type, with the generated
     * selections listing which fields are read beneath it.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = com.galvimex.data.type.Query.Companion.type)
                .selections(AsseIndexVideosQuerySelections.__root)
                .build()
    }
}
