/*
 * Describes the videoAccess GraphQL query, which takes a required video id and returns a nullable
 * url and vendor video id. The companion object holds the operation text, name and id. The
 * variables and response adapters move data between this class and the JSON format.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.VideoAccessQuery_ResponseAdapter
import com.galvimex.data.adapter.VideoAccessQuery_VariablesAdapter
import com.galvimex.data.selections.VideoAccessQuerySelections

/**
 * id maps to the non-null ID! variable, so it has no Optional wrapper, unlike the variables of
 * UpdateUserMutation.
 */
data class VideoAccessQuery(
  val id: String
) : Query<VideoAccessQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    VideoAccessQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoAccessQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  ).selections(VideoAccessQuerySelections.__root).build()

  data class Data(
    val videoAccess: VideoAccess
  ) : Query.Data

  /**
   * Both fields are nullable, so callers must handle a response that has neither a url nor a
   * vendorVideoId.
   */
  data class VideoAccess(
    val url: String?,
    val vendorVideoId: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "d38f33c57b6196cbc15d68707029d045ad719e988aac71f9686c8131bc51505d"

    const val OPERATION_NAME: String =
        "videoAccess"

    val OPERATION_DOCUMENT: String =
        "query videoAccess(${'$'}id: ID!) { videoAccess(id: ${'$'}id) { url vendorVideoId } }"
  }
}
