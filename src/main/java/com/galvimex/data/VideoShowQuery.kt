package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.VideoShowQuery_ResponseAdapter
import com.galvimex.data.adapter.VideoShowQuery_VariablesAdapter
import com.galvimex.data.selections.VideoShowQuerySelections
import com.galvimex.data.type.EventState

/**
 * {
 *  video(id: $id) {
 *    id
 *    name
 *    description
 *    duration
 *    url
 *    poster
 *    vendorName
 *    vendorVideoId
 *    getShareUrl
 *    Event {
 *      id
 *      name
 *      state
 *    }
 *    Tags {
 *      id
 *      name
 *      tagType
 *    }
 *  }
 * }
 */
data class VideoShowQuery(
  val id: String,
) : Query<VideoShowQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the id property as the $id variable, which the document declares non-null.
    VideoShowQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoShowQuery_ResponseAdapter.Data.obj()

  /**
   * These root selections must mirror the document fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  )
      .selections(VideoShowQuerySelections.__root)
      .build()

  /**
   * video is non-null, so a null video cannot be represented.
   */
  data class Data(
    val video: Video,
  ) : Query.Data

  data class Video(
    val id: String,
    val name: String,
    val description: String?,
    val duration: Double?,
    val url: String?,
    val poster: String?,
    val vendorName: String?,
    val vendorVideoId: String?,
    val getShareUrl: String?,
    val event: Event?,
    val tags: List<Tag?>?,
  )

  data class Event(
    val id: String,
    val name: String,
    val state: EventState?,
  )

  data class Tag(
    val id: String,
    val name: String,
    val tagType: String?,
  )

  companion object {
    /**
     * id() returns this as the operation identifier. Editing the document text without updating it
     * leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "a622ded5298be669293587f29db5ebcfd3151cf94893ee7892fd01db14c538da"

    /**
     * The dollar signs are escaped so the text keeps the literal $id variable instead of Kotlin
     * interpolating it. The getter rebuilds the string on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query videoShow(\$id: ID!) { video(id: \$id) { id name description duration url poster vendorName vendorVideoId getShareUrl Event { id name state } Tags { id name tagType } } }"

    const val OPERATION_NAME: String = "videoShow"
  }
}
