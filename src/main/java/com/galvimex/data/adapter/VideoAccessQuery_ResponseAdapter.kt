/*
 * Turns the JSON response of VideoAccessQuery into Kotlin objects and back. Data reads the single
 * videoAccess object by handing it to the VideoAccess adapter, which reads the nullable url and
 * vendorVideoId strings. toJson walks the same path in reverse and writes the keys in a fixed
 * order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.VideoAccessQuery

public object VideoAccessQuery_ResponseAdapter {
  public object Data : Adapter<VideoAccessQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoAccessQuery.Data {
      var _videoAccess: VideoAccessQuery.VideoAccess? = null
      while(true) {
        // Each index returned by selectName is the position of the key in RESPONSE_NAMES, so that
        // list and the when branches must stay in step. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoAccess = VideoAccess.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // videoAccess is required. If the key never appeared, _videoAccess stays null and the !!
      // throws a NullPointerException instead of building Data.
      return VideoAccessQuery.Data(
        videoAccess = _videoAccess!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoAccessQuery.Data
    ) {
      writer.name("videoAccess")
      VideoAccess.obj().toJson(writer, customScalarAdapters, value.videoAccess)
    }
  }

  public object VideoAccess : Adapter<VideoAccessQuery.VideoAccess> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "vendorVideoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoAccessQuery.VideoAccess {
      var _url: String? = null
      var _vendorVideoId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _vendorVideoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be missing or null, and either case leaves the property null without
      // failing.
      return VideoAccessQuery.VideoAccess(
        url = _url,
        vendorVideoId = _vendorVideoId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoAccessQuery.VideoAccess
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("vendorVideoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendorVideoId)
    }
  }
}
