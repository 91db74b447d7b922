/*
 * Converts the JSON response of the CMS page query to and from the GetCMSPageQuery model classes,
 * with one nested adapter object per level of the response. Data reads the root getCMSPage field
 * and hands it to GetCMSPage. GetCMSPage reads the page fields, a params object and a list of
 * items. Params picks a concrete shape by its __typename, and Meta and Image hold the nested page
 * metadata. Each fromJson fills local nullable variables from selectName indexes and then builds
 * the model, while each toJson writes every field name and value in a fixed order, null values
 * included.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvimex.data.GetCMSPageQuery

/**
 * Each nested object implements Adapter for one model type and refers to its siblings by name, so
 * the parse tree follows the nesting of the query's model classes.
 */
public object GetCMSPageQuery_ResponseAdapter {
  public object Data: Adapter<GetCMSPageQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the order here must match the
     * branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getCMSPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.Data {
      // Stays null when the response has no getCMSPage field or sends it as JSON null.
      var _getCMSPage: GetCMSPageQuery.GetCMSPage? = null
      // The loop reads fields in whatever order the JSON gives them and ends when selectName
      // returns an index outside the branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the GetCMSPage adapter so it reads inside an enclosing JSON object, and
          // nullable() lets a JSON null come back as null instead of failing.
          0 -> _getCMSPage = GetCMSPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.Data(
        getCMSPage = _getCMSPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.Data,
    ) {
      // The name has to be written before its value, because the writer pairs each value with the
      // last name given.
      writer.name("getCMSPage")
      GetCMSPage.obj().nullable().toJson(writer, customScalarAdapters, value.getCMSPage)
    }
  }

  public object GetCMSPage: Adapter<GetCMSPageQuery.GetCMSPage> {
    /**
     * Indexes 0 to 3 map to type, codename, params and items in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "codename", "params", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.GetCMSPage {
      var _type: String? = null
      var _codename: String? = null
      var _params: GetCMSPageQuery.Params? = null
      var _items: List<GetCMSPageQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _codename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole params object, which the rewind inside Params needs in
          // order to read the same object a second time.
          2 -> _params = Params.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: each element may be null, the elements form a
          // list, and the list itself may be null. For example, "items": null gives null, and
          // "items": [null, {...}] gives a two-element list whose first entry is null.
          3 -> _items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.GetCMSPage(
        type = _type,
        codename = _codename,
        params = _params,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.GetCMSPage,
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("codename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.codename)
      writer.name("params")
      Params.obj(true).nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads __typename first, then decides by its value whether the object also carries the vertical
   * layout fields.
   */
  public object Params: Adapter<GetCMSPageQuery.Params> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.Params {
      // This must end up non-null. The check below throws if the field never appeared in the
      // object.
      var __typename: String? = null

      // Stays null unless the type check below matches.
      var asCMSPageVerticalLayoutParams: GetCMSPageQuery.AsCMSPageVerticalLayoutParams? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, unlike the nullable adapters used for
          // the other fields.
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The check matches when __typename is among the possible types listed, here only
      // CMSPageVerticalLayoutParams. A value of "CMSPageVerticalLayoutParams" fills the fragment,
      // while any other type name leaves it null and keeps only the type name.
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSPageVerticalLayoutParams"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        // The first pass left the reader at the end of the object. Rewinding moves it back to the
        // start of the buffered object so the fragment adapter can read __typename, title and meta
        // from the beginning.
        reader.rewind()
        asCMSPageVerticalLayoutParams = AsCMSPageVerticalLayoutParams.fromJson(reader,
            customScalarAdapters)
      }


      // The returned value always has the type name, and has the fragment only when the type check
      // matched.
      return GetCMSPageQuery.Params(
          __typename = __typename,
          asCMSPageVerticalLayoutParams = asCMSPageVerticalLayoutParams
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.Params,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When the fragment is present, its adapter writes its own fields after the type name.
      // Otherwise only __typename is written.
      if (value.asCMSPageVerticalLayoutParams != null) {
        AsCMSPageVerticalLayoutParams.toJson(writer, customScalarAdapters,
            value.asCMSPageVerticalLayoutParams)
        return
      }
    }
  }

  public object AsCMSPageVerticalLayoutParams: Adapter<GetCMSPageQuery.AsCMSPageVerticalLayoutParams> {
    /**
     * This adapter runs on the rewound params object, so it sees the same __typename that Params
     * already checked.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.AsCMSPageVerticalLayoutParams {
      var _typename: String? = null
      var _title: String? = null
      var _meta: GetCMSPageQuery.Meta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The meta object is optional, and a JSON null leaves it null.
          2 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.AsCMSPageVerticalLayoutParams(
        __typename = _typename!!,
        title = _title,
        meta = _meta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.AsCMSPageVerticalLayoutParams,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("meta")
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
  }

  public object Item: Adapter<GetCMSPageQuery.Item> {
    /**
     * All six section fields, including the counts, are read and written as nullable strings, and
     * none is converted to a number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sectionCodename", "sectionType",
        "sectionRatio", "sectionItemsDisplayType", "sectionNumberOfItems",
        "sectionNumberOfAdditionalFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.Item {
      var _sectionCodename: String? = null
      var _sectionType: String? = null
      var _sectionRatio: String? = null
      var _sectionItemsDisplayType: String? = null
      var _sectionNumberOfItems: String? = null
      var _sectionNumberOfAdditionalFilters: String? = null
      // A field that never appears keeps its null default, so a partial item still parses.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sectionCodename = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _sectionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sectionRatio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sectionItemsDisplayType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _sectionNumberOfItems = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 ->
              _sectionNumberOfAdditionalFilters = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.Item(
        sectionCodename = _sectionCodename,
        sectionType = _sectionType,
        sectionRatio = _sectionRatio,
        sectionItemsDisplayType = _sectionItemsDisplayType,
        sectionNumberOfItems = _sectionNumberOfItems,
        sectionNumberOfAdditionalFilters = _sectionNumberOfAdditionalFilters
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, each with a null value when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.Item,
    ) {
      writer.name("sectionCodename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionCodename)
      writer.name("sectionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionType)
      writer.name("sectionRatio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionRatio)
      writer.name("sectionItemsDisplayType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.sectionItemsDisplayType)
      writer.name("sectionNumberOfItems")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.sectionNumberOfItems)
      writer.name("sectionNumberOfAdditionalFilters")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.sectionNumberOfAdditionalFilters)
    }
  }

  public object Meta: Adapter<GetCMSPageQuery.Meta> {
    /**
     * Indexes 0 to 2 map to title, description and image in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.Meta {
      var _title: String? = null
      var _description: String? = null
      var _image: GetCMSPageQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The image object may be missing or null, and either case gives a null image.
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.Meta(
        title = _title,
        description = _description,
        image = _image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.Meta,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Image: Adapter<GetCMSPageQuery.Image> {
    /**
     * width and height are the only integer fields in this response, and they are read with
     * NullableIntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "description", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCMSPageQuery.Image {
      var _url: String? = null
      var _description: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null width stays null rather than becoming 0.
          2 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSPageQuery.Image(
        url = _url,
        description = _description,
        width = _width,
        height = _height
      )
    }

    /**
     * Writes url, description, width and height in that order, and the enclosing obj() wrapper
     * supplies the object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCMSPageQuery.Image,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
