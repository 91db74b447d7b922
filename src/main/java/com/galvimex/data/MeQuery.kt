/*
 * Models the parameterless GraphQL query "me" for Apollo Kotlin: its text, its response classes
 * and the hooks Apollo calls. Apollo sends OPERATION_DOCUMENT, or the OPERATION_ID from id(). It
 * parses the JSON reply through MeQuery_ResponseAdapter into Data, Me and the nested classes, and
 * rootField() gives it the tree of selected fields. The query holds no state, so equality depends
 * only on the class.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.MeQuery_ResponseAdapter
import com.galvimex.data.selections.MeQuerySelections

class MeQuery : Query<MeQuery.Data> {
    /**
     * Holds the single root field me, declared non-null.
     */
    data class Data(
        val me: Me
    ) : Query.Data

    /**
     * The response is read under the field names or aliases of OPERATION_DOCUMENT (the adapter's
     * RESPONSE_NAMES); the field Tags is read into tags.
     */
    data class Me(
        val id: String,
        val email: String,
        val firstname: String?,
        val lastname: String?,
        val username: String?,
        val address: String?,
        val phone: String?,
        val gender: String?,
        val birthdate: String?,
        val birthYear: String?,
        val status: String,
        val country: String?,
        val preferredLanguage: String?,
        val tracker: Any?,
        val subscriptions: List<Subscription?>?,
        val tags: List<Tag?>?,
        val meta: Meta?
    )

    /**
     * The response field PaymentOffers is read into paymentOffers.
     */
    data class Tag(
        val id: String,
        val tagType: String?,
        val name: String,
        val paymentOffers: List<PaymentOffer?>?
    )

    /**
     * Filled from the aliased selection subscriptions: getActiveSubscriptions, so the reply
     * carries these objects under the key subscriptions.
     */
    data class Subscription(
        val paymentOfferId: String?,
        val subscriptionId: String?,
        val planId: String?,
        val periodStartDate: Int?,
        val periodEndDate: Int?,
        val cancelled: Boolean?
    )

    data class PaymentOffer(
        val id: String
    )

    /**
     * Meta and Population mirror the nested selection meta { population { startDate endDate } },
     * and both levels may be null.
     */
    data class Meta(
        val population: Population?
    )

    data class Population(
        val startDate: String?,
        val endDate: String?
    )

    /**
     * obj() wraps the generated Data adapter so that it reads a JSON object.
     */
    override fun adapter(): Adapter<MeQuery.Data> = MeQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the field tree Apollo walks, rooted at a field named data of the schema's Query type,
     * with children taken from MeQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.galvimex.data.type.Query.type)
        .selections(
            com.galvimex.data.selections.MeQuerySelections.__root
        )
        .build()

    /**
     * With no variables or fields, any two MeQuery instances are equal; hashCode() stays
     * consistent by also using only the class.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id() = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // This operation doesn't have any variable
    }

    companion object {
        const val OPERATION_ID: String = "5b788ff537b49b5a8ad88f03e27164a820fa5f4ac77a5c733bdd46ff37f7cbb3"

        const val OPERATION_NAME: String = "me"

        /**
         * The alias and the capitalized fields Tags and PaymentOffers must match the response
         * names that the adapter reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query me { me { id email firstname lastname username address phone gender birthdate birthYear status country preferredLanguage tracker subscriptions: getActiveSubscriptions { paymentOfferId subscriptionId planId periodStartDate periodEndDate cancelled } Tags { id tagType name PaymentOffers { id } } meta { population { startDate endDate } } } }"
    }
}
