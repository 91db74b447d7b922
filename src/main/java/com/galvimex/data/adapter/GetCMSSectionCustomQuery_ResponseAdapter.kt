/*
 * Turns the JSON response of GetCMSSectionCustomQuery into its Kotlin model classes and writes
 * them back, using Apollo's Adapter interface. Data reads the optional getCMSSection object
 * through GetCMSSection, which reads codename, type and params. It hands params to Params, which
 * first finds __typename and then reads the same object again through
 * AsCMSSectionCustomTitleParams or AsCMSSectionCustomTextParams when that typename matches the
 * fragment. Each fromJson collects fields by name in a loop over reader.selectName and builds the
 * model only after the loop ends. Each toJson writes the fields back in RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvimex.data.GetCMSSectionCustomQuery

object GetCMSSectionCustomQuery_ResponseAdapter {
  
  object Data : Adapter<GetCMSSectionCustomQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 in fromJson means getCMSSection; the
     * list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("getCMSSection")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSSectionCustomQuery.Data {
      // Stays null both when the key never appears and when its JSON value is null, and either way
      // Data is built with getCMSSection = null.
      var getCMSSection: GetCMSSectionCustomQuery.GetCMSSection? = null
      // The loop keeps going while selectName returns a listed index; any other result ends
      // reading for this object.
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() deals with the braces of the nested object, and nullable() turns a JSON null
          // into Kotlin null instead of failing.
          0 -> getCMSSection = GetCMSSection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      } while (true)
      return GetCMSSectionCustomQuery.Data(
        getCMSSection = getCMSSection
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSSectionCustomQuery.Data
    ) {
      // The key is written even when the value is null, so the output always contains
      // getCMSSection.
      writer.name("getCMSSection")
      GetCMSSection.obj().nullable().toJson(writer, customScalarAdapters, value.getCMSSection)
    }
  }
  
  object GetCMSSection : Adapter<GetCMSSectionCustomQuery.GetCMSSection> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("codename", "type", "params")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSSectionCustomQuery.GetCMSSection {
      var codename: String? = null
      var type: String? = null
      var params: GetCMSSectionCustomQuery.Params? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> codename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole params object, which Params.fromJson needs because it
          // rewinds the reader to read the same object more than once.
          2 -> params = Params.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      } while (true)
      return GetCMSSectionCustomQuery.GetCMSSection(
        codename = codename,
        type = type,
        params = params
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSSectionCustomQuery.GetCMSSection
    ) {
      writer.name("codename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.codename)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("params")
      Params.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.params)
    }
  }
  
  object Params : Adapter<GetCMSSectionCustomQuery.Params> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSSectionCustomQuery.Params {
      var __typename: String? = null
      // Only __typename is matched here, and the labeled break leaves the do-while rather than
      // just the when.
      loop@ do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      } while (true)
      // The typename decides which fragments apply, so a params object without it fails with
      // IllegalStateException instead of giving a partial result.
      val __typename_ = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each inline fragment is read again from the start when the typename matches
      val asCMSSectionCustomTitleParams =
          if (possibleTypes("CMSSectionCustomTitleParams").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        // rewind() goes back to the start of the buffered object so the fragment adapter sees
        // __typename and the other fields again, rather than starting after the fields this method
        // already consumed.
        reader.rewind()
        AsCMSSectionCustomTitleParams.fromJson(reader, customScalarAdapters)
      } else null
      val asCMSSectionCustomTextParams =
          if (possibleTypes("CMSSectionCustomTextParams").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsCMSSectionCustomTextParams.fromJson(reader, customScalarAdapters)
      } else null
      // A typename that matches neither fragment still succeeds, with both fragment properties
      // null.
      return GetCMSSectionCustomQuery.Params(
        __typename = __typename_,
        asCMSSectionCustomTitleParams = asCMSSectionCustomTitleParams,
        asCMSSectionCustomTextParams = asCMSSectionCustomTextParams
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSSectionCustomQuery.Params
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go straight into the object Params is already writing, not into a nested
      // object, because the fragment adapters are called without obj().
      value.asCMSSectionCustomTitleParams?.let {
        AsCMSSectionCustomTitleParams.toJson(writer, customScalarAdapters, it)
      }
      value.asCMSSectionCustomTextParams?.let {
        AsCMSSectionCustomTextParams.toJson(writer, customScalarAdapters, it)
      }
    }
  }
  
  object AsCMSSectionCustomTitleParams :
      Adapter<GetCMSSectionCustomQuery.AsCMSSectionCustomTitleParams> {
    /**
     * The when in fromJson relies on this order, with horizontalPosition at index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "size", "horizontalPosition")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSSectionCustomQuery.AsCMSSectionCustomTitleParams {
      var __typename: String? = null
      var text: String? = null
      var size: String? = null
      var horizontalPosition: String? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> horizontalPosition = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      } while (true)
      // If the __typename key never appeared, __typename is still null here and !! throws
      // NullPointerException.
      return GetCMSSectionCustomQuery.AsCMSSectionCustomTitleParams(
        __typename = __typename!!,
        text = text,
        size = size,
        horizontalPosition = horizontalPosition
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSSectionCustomQuery.AsCMSSectionCustomTitleParams
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("horizontalPosition")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.horizontalPosition)
    }
  }
  
  object AsCMSSectionCustomTextParams :
      Adapter<GetCMSSectionCustomQuery.AsCMSSectionCustomTextParams> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSSectionCustomQuery.AsCMSSectionCustomTextParams {
      var __typename: String? = null
      var text: String? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      return GetCMSSectionCustomQuery.AsCMSSectionCustomTextParams(
        __typename = __typename!!,
        text = text
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSSectionCustomQuery.AsCMSSectionCustomTextParams
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
