/*
 * Defines a GraphQL query that fetches one event by its ID, together with the event's tags,
 * streams and payment offers. Apollo calls id(), document() and name() to identify the operation.
 * It calls serializeVariables to write the id argument and adapter() to parse the reply into the
 * nested Data, Event, Tag, Stream and PaymentOffer classes. rootField links the response to the
 * generated selection set.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.EventShowQuery_ResponseAdapter
import com.galvimex.data.adapter.EventShowQuery_VariablesAdapter
import com.galvimex.data.selections.EventShowQuerySelections
import com.galvimex.data.type.PaymentOfferType
import com.galvimex.data.type.StreamType

/**
 * Read event data
 */
data class EventShowQuery(val id: String) : Query<EventShowQuery.Data> {
  
  companion object {
    const val OPERATION_ID: String = "73a14aa7d7c75c9e97157e3931051f29db8fc17b69de105e696bf63cfe2f089f"
    
    const val OPERATION_NAME: String = "eventShow"
    
    /**
     * The getter rebuilds the string on each access; the ${'$'} escapes keep GraphQL's literal
     * dollar signs out of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query eventShow(${'$'}id: ID!) { event(id: ${'$'}id) { id name description youtubeLiveStreamId Tags { id tagType name } Streams { id name url key startedAt streamType } PaymentOffers { name paymentOfferType } } }"
    
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this instance's id as the query's only
    // argument.
    EventShowQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventShowQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Fully qualified because the imported name Query already refers to the Apollo interface this
    // class implements.
    return CompiledField.Builder("data", com.galvimex.data.type.Query.type)
    .selections(EventShowQuerySelections.__root)
    .build()
  }

  data class Data(
    val event: Event?
  ) : Query.Data

  data class Event(
    val id: String,
    val name: String,
    val description: String?,
    val youtubeLiveStreamId: String?,
    val tags: List<Tag?>?,
    val streams: List<Stream?>?,
    val paymentOffers: List<PaymentOffer?>?
  )

  data class Tag(
    val id: String,
    val tagType: String?,
    val name: String
  )

  data class Stream(
    val id: String,
    val name: String?,
    val url: String?,
    val key: String?,
    val startedAt: String?,
    val streamType: StreamType
  )

  data class PaymentOffer(
    val name: String?,
    val paymentOfferType: PaymentOfferType?
  )
}
