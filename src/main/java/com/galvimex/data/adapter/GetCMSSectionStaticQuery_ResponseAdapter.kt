/*
 * Converts the JSON response of the CMS section query to and from the GetCMSSectionStaticQuery
 * model, with one Adapter object for each model type. Parsing starts at Data, which reads
 * getCMSSection. GetCMSSection then passes params to Params and each element of items to Item4.
 * Params and Item4 first read only __typename, rewind the reader and hand the same JSON object to
 * each As* fragment adapter whose type test passes; those fragments nest Item, Item1, Item2 or
 * Item3 with their tags, payment offers and placeholder. Each fromJson collects fields into local
 * vars in whatever order they arrive and builds the model at the end, while toJson writes the
 * fields back in RESPONSE_NAMES order.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.galvimex.data.adapter.Adapters
import com.galvimex.data.adapter.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.CMSSectionItemsDisplayType
import com.galvimex.data.type.EventState
import com.galvimex.data.type.adapter.CMSSectionItemType_ResponseAdapter
import com.galvimex.data.type.adapter.CMSSectionItemsDisplayType_ResponseAdapter
import com.galvimex.data.type.adapter.EventState_ResponseAdapter

/**
 * Holds only nested adapter objects without state. They depend on each other only by name inside
 * fromJson and toJson, so renaming or removing one object means updating every adapter that nests
 * it.
 */
object GetCMSSectionStaticQuery_ResponseAdapter {

  /**
   * No other adapter here nests Data; it wraps the single getCMSSection field, which may be absent
   * or null.
   */
  object Data : Adapter<GetCMSSectionStaticQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Data {
      // Starts null, so a response without the field yields a Data whose getCMSSection is null
      // rather than failing.
      var _getCMSSection: GetCMSSectionStaticQuery.GetCMSSection? = null
      while (true) {
        // selectName reports the position of the next field's name within RESPONSE_NAMES, so the
        // numbers in this when are tied to the order of that list; any other result ends the loop.
        // If a name appears twice, the later value overwrites the earlier one because the var is
        // simply reassigned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getCMSSection = Adapters._nullable(Adapters._obj(GetCMSSection)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.Data(
        getCMSSection = _getCMSSection
      )
    }

    /**
     * Writes a name and a value only; it opens and closes no JSON object itself, so the caller
     * must already have begun one. The name is always written, and value.getCMSSection is handed
     * to the nullable wrapper even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Data) {
      writer.name("getCMSSection")
      Adapters._nullable(Adapters._obj(GetCMSSection))
          .toJson(writer, customScalarAdapters, value.getCMSSection)
    }

    /**
     * Index 0 of this list is the 0 branch in fromJson. Adding a field means appending its name
     * here and adding a branch with the matching number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "getCMSSection"
    )
  }

  /**
   * Reads the params object, whose shape depends on __typename; each of the five fragment adapters
   * can fill its own property of the result. Params and Item4 are the only adapters here that call
   * reader.rewind(), and the only ones that GetCMSSection nests with true as the second argument
   * of _obj.
   */
  object Params : Adapter<GetCMSSectionStaticQuery.Params> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Params {
      // Unlike the four vals below, this var is filled by an if without an else, so it stays null
      // unless the list-type test passes. The outcome matches how the other fragments are handled.
      var _asCMSSectionStaticListParams: GetCMSSectionStaticQuery.AsCMSSectionStaticListParams? = null
      var _typename: String? = null
      while (true) {
        // This first pass looks only for __typename. The remaining fields are left for the
        // fragment adapters, which read the object again after rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin's check throws IllegalStateException with this message when the object had no
      // __typename. This happens before any fragment is tried, because every type test below needs
      // the name.
      check (_typename != null) { "__typename was not found" }
      // Each fragment gets its own test, built from possibleTypes with one type name and evaluated
      // against _typename, the operation variables and the adapter context. Nothing in this code
      // makes the tests exclusive, so every test that passes fills its property and the rest stay
      // null.
      val asCMSSectionStaticSliderParams = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionStaticSliderParams"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      // The name loop above has already moved past __typename, so the reader is set back to the
      // start of the object before the fragment adapter runs. That adapter expects to see
      // __typename and its own fields from the beginning. Without this step it would start partway
      // through the object and could miss fields or reach its !! with a null __typename.
      reader.rewind()
      AsCMSSectionStaticSliderParams.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionStaticAccordionParams = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionStaticAccordionParams"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionStaticAccordionParams.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionStaticCarouselParams = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionStaticCarouselParams"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionStaticCarouselParams.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionStaticAdParams = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionStaticAdParams"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionStaticAdParams.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      // The list fragment is tested last. Moving this block changes only the order in which the
      // object is read again, not the result, since each read starts with rewind.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionStaticListParams"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asCMSSectionStaticListParams = AsCMSSectionStaticListParams.fromJson(reader, customScalarAdapters)
      }
      // Example: params with __typename "CMSSectionStaticAdParams", where only the Ad test passes,
      // come back with asCMSSectionStaticAdParams built from title, ratio and redirectionUrl and
      // the other four properties null. A type name that no test accepts gives all five as null,
      // while __typename is still kept.
      return GetCMSSectionStaticQuery.Params(
        __typename = _typename,
        asCMSSectionStaticSliderParams = asCMSSectionStaticSliderParams,
        asCMSSectionStaticAccordionParams = asCMSSectionStaticAccordionParams,
        asCMSSectionStaticCarouselParams = asCMSSectionStaticCarouselParams,
        asCMSSectionStaticAdParams = asCMSSectionStaticAdParams,
        asCMSSectionStaticListParams = _asCMSSectionStaticListParams
      )
    }

    /**
     * Writes __typename, then lets each non-null fragment write its fields into the same object
     * with no nested key, which is the flat layout fromJson reads back. Every fragment adapter
     * also writes __typename, so the name is written once here and once more for each fragment
     * present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Params) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asCMSSectionStaticSliderParams != null) {
        AsCMSSectionStaticSliderParams.toJson(writer, customScalarAdapters, value.asCMSSectionStaticSliderParams)
      }
      if (value.asCMSSectionStaticAccordionParams != null) {
        AsCMSSectionStaticAccordionParams.toJson(writer, customScalarAdapters, value.asCMSSectionStaticAccordionParams)
      }
      if (value.asCMSSectionStaticCarouselParams != null) {
        AsCMSSectionStaticCarouselParams.toJson(writer, customScalarAdapters, value.asCMSSectionStaticCarouselParams)
      }
      if (value.asCMSSectionStaticAdParams != null) {
        AsCMSSectionStaticAdParams.toJson(writer, customScalarAdapters, value.asCMSSectionStaticAdParams)
      }
      if (value.asCMSSectionStaticListParams != null) {
        AsCMSSectionStaticListParams.toJson(writer, customScalarAdapters, value.asCMSSectionStaticListParams)
      }
    }

    /**
     * Only __typename is selected here. Fragment fields are listed in each fragment's own
     * RESPONSE_NAMES.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Maps one CMS section: codename and type as plain strings, params through the Params adapter
   * and items as a list whose elements go through Item4.
   */
  object GetCMSSection : Adapter<GetCMSSectionStaticQuery.GetCMSSection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.GetCMSSection {
      // Each local starts null and is set only when its field appears, so absent fields stay null
      // in the model.
      var _codename: String? = null
      var _type: String? = null
      var _params: GetCMSSectionStaticQuery.Params? = null
      var _items: List<GetCMSSectionStaticQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _codename = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Params is nested with true as the second _obj argument, as Item4 is below, which pairs
          // with the rewind calls inside those two adapters.
          2 -> _params = Adapters._nullable(Adapters._obj(Params, true)).fromJson(reader, customScalarAdapters)
          // Three layers: the outer wrapper allows the whole list to be null, the inner one allows
          // single elements to be null, and a present element is parsed by Item4.
          3 -> _items = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item4, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are optional in the model, so a section missing any of them is still
      // built, with null in its place.
      return GetCMSSectionStaticQuery.GetCMSSection(
        codename = _codename,
        type = _type,
        params = _params,
        items = _items
      )
    }

    /**
     * Always writes all four names in RESPONSE_NAMES order, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.GetCMSSection) {
      writer.name("codename")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.codename)
      writer.name("type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("params")
      Adapters._nullable(Adapters._obj(Params, true))
          .toJson(writer, customScalarAdapters, value.params)
      writer.name("items")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item4, true))))
          .toJson(writer, customScalarAdapters, value.items)
    }

    /**
     * Branches 0 to 3 in fromJson follow this order exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "codename",
      "type",
      "params",
      "items"
    )
  }

  /**
   * Resolves one element of a section's items. Its __typename selects among the video, event,
   * image and file fragments, using the same read-then-rewind scheme as Params.
   */
  object Item4 : Adapter<GetCMSSectionStaticQuery.Item4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Item4 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename throws IllegalStateException here rather than producing a
      // null element.
      check (_typename != null) { "__typename was not found" }
      // Example: for an element with __typename "CMSSectionItemVideo" where only the video test
      // passes, the reader is rewound and AsCMSSectionItemVideo reads _id, type, item and meta,
      // while the event, image and file properties stay null.
      val asCMSSectionItemVideo = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionItemVideo"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionItemVideo.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionItemEvent = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionItemEvent"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionItemEvent.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionItemImage = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionItemImage"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionItemImage.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      val asCMSSectionItemFile = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CMSSectionItemFile"), customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AsCMSSectionItemFile.fromJson(reader, customScalarAdapters)
      } else {
      null
      }
      // __typename is kept even when no fragment matched, so callers can still see the item's type
      // when all four fragment properties are null.
      return GetCMSSectionStaticQuery.Item4(
        __typename = _typename,
        asCMSSectionItemVideo = asCMSSectionItemVideo,
        asCMSSectionItemEvent = asCMSSectionItemEvent,
        asCMSSectionItemImage = asCMSSectionItemImage,
        asCMSSectionItemFile = asCMSSectionItemFile
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the fields of every fragment present, written flat
     * into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Item4) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asCMSSectionItemVideo != null) {
        AsCMSSectionItemVideo.toJson(writer, customScalarAdapters, value.asCMSSectionItemVideo)
      }
      if (value.asCMSSectionItemEvent != null) {
        AsCMSSectionItemEvent.toJson(writer, customScalarAdapters, value.asCMSSectionItemEvent)
      }
      if (value.asCMSSectionItemImage != null) {
        AsCMSSectionItemImage.toJson(writer, customScalarAdapters, value.asCMSSectionItemImage)
      }
      if (value.asCMSSectionItemFile != null) {
        AsCMSSectionItemFile.toJson(writer, customScalarAdapters, value.asCMSSectionItemFile)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Image payload nested under AsCMSSectionItemImage.item. Every field is optional, and width and
   * height go through the nullable Int adapter.
   */
  object Item2 : Adapter<GetCMSSectionStaticQuery.Item2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Item2 {
      var _url: String? = null
      var _description: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image missing its url or size is still built, with those properties set to null.
      return GetCMSSectionStaticQuery.Item2(
        url = _url,
        description = _description,
        width = _width,
        height = _height
      )
    }

    /**
     * Writes all four fields in list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Item2) {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "description",
      "width",
      "height"
    )
  }

  /**
   * Carousel fragment of Params. It reads the whole params object again after rewind, so it
   * selects __typename along with its own three fields.
   */
  object AsCMSSectionStaticCarouselParams : Adapter<GetCMSSectionStaticQuery.AsCMSSectionStaticCarouselParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionStaticCarouselParams {
      var _typename: String? = null
      var _title: String? = null
      var _itemsDisplayType: CMSSectionItemsDisplayType? = null
      var _buttonRedirection: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // itemsDisplayType goes through the CMSSectionItemsDisplayType enum adapter wrapped as
          // nullable. toJson uses the same pair, so changing one means changing both.
          2 -> _itemsDisplayType = Adapters._nullable(CMSSectionItemsDisplayType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _buttonRedirection = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the object had none, !! throws NullPointerException here. When
      // this adapter is reached through Params, the earlier check in Params fails first.
      return GetCMSSectionStaticQuery.AsCMSSectionStaticCarouselParams(
        __typename = _typename!!,
        title = _title,
        itemsDisplayType = _itemsDisplayType,
        buttonRedirection = _buttonRedirection
      )
    }

    /**
     * __typename is written first, so the flat object written through Params carries the type name
     * that a later fromJson needs to pick this fragment again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionStaticCarouselParams) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("itemsDisplayType")
      Adapters._nullable(CMSSectionItemsDisplayType_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.itemsDisplayType)
      writer.name("buttonRedirection")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonRedirection)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "itemsDisplayType",
      "buttonRedirection"
    )
  }

  /**
   * Image fragment of Item4; its item field is parsed by Item2.
   */
  object AsCMSSectionItemImage : Adapter<GetCMSSectionStaticQuery.AsCMSSectionItemImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionItemImage {
      var _typename: String? = null
      var _id: String? = null
      var _type: CMSSectionItemType? = null
      var _item: GetCMSSectionStaticQuery.Item2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = Adapters._nullable(CMSSectionItemType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // Item2 is nested without a second _obj argument and makes no rewind call of its own.
          3 -> _item = Adapters._nullable(Adapters._obj(Item2)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionItemImage(
        __typename = _typename!!,
        _id = _id,
        type = _type,
        item = _item
      )
    }

    /**
     * Writes the same four names it reads; item goes through the nullable Item2 wrapper, which
     * receives null when the image payload is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionItemImage) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("_id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("type")
      Adapters._nullable(CMSSectionItemType_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.type)
      writer.name("item")
      Adapters._nullable(Adapters._obj(Item2))
          .toJson(writer, customScalarAdapters, value.item)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "_id",
      "type",
      "item"
    )
  }

  /**
   * Event fragment of Item4, shaped like the video fragment: item goes to Item1 and meta is kept
   * as an untyped value.
   */
  object AsCMSSectionItemEvent : Adapter<GetCMSSectionStaticQuery.AsCMSSectionItemEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionItemEvent {
      var _typename: String? = null
      var _id: String? = null
      var _type: CMSSectionItemType? = null
      var _item: GetCMSSectionStaticQuery.Item1? = null
      // Declared as Any? because meta has no fixed shape in the model.
      var _meta: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = Adapters._nullable(CMSSectionItemType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _item = Adapters._nullable(Adapters._obj(Item1)).fromJson(reader, customScalarAdapters)
          // meta is read with NullableAnyAdapter into Any?, so this code gives it no fixed type
          // and callers must cast whatever structure comes back.
          4 -> _meta = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is forced non-null with !!; _id, type, item and meta may all be absent.
      return GetCMSSectionStaticQuery.AsCMSSectionItemEvent(
        __typename = _typename!!,
        _id = _id,
        type = _type,
        item = _item,
        meta = _meta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionItemEvent) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("_id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("type")
      Adapters._nullable(CMSSectionItemType_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.type)
      writer.name("item")
      Adapters._nullable(Adapters._obj(Item1))
          .toJson(writer, customScalarAdapters, value.item)
      writer.name("meta")
      // meta is written back through the same NullableAnyAdapter, so whatever value was read is
      // handed straight back to it.
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.meta)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "_id",
      "type",
      "item",
      "meta"
    )
  }

  /**
   * Tag entry of a video Item. It has the same fields as Tag1 but is a separate adapter, because
   * Item and Item1 refer to distinct model types.
   */
  object Tag : Adapter<GetCMSSectionStaticQuery.Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Tag {
      // The required id and name stay nullable locals until the !! checks at construction.
      var _id: String? = null
      var _tagType: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tagType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required: a tag object lacking either throws NullPointerException here,
      // while tagType may be missing.
      return GetCMSSectionStaticQuery.Tag(
        id = _id!!,
        tagType = _tagType,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Tag) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "tagType",
      "name"
    )
  }

  /**
   * Slider fragment of Params. It reads title and ratio as optional strings, so ratio is kept as
   * text rather than a number.
   */
  object AsCMSSectionStaticSliderParams : Adapter<GetCMSSectionStaticQuery.AsCMSSectionStaticSliderParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionStaticSliderParams {
      var _typename: String? = null
      var _title: String? = null
      var _ratio: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ratio = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionStaticSliderParams(
        __typename = _typename!!,
        title = _title,
        ratio = _ratio
      )
    }

    /**
     * Written in RESPONSE_NAMES order, with __typename first as in every fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionStaticSliderParams) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ratio")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "ratio"
    )
  }

  /**
   * File fragment of Item4; its item field is parsed by Item3.
   */
  object AsCMSSectionItemFile : Adapter<GetCMSSectionStaticQuery.AsCMSSectionItemFile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionItemFile {
      var _typename: String? = null
      var _id: String? = null
      var _type: CMSSectionItemType? = null
      var _item: GetCMSSectionStaticQuery.Item3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = Adapters._nullable(CMSSectionItemType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _item = Adapters._nullable(Adapters._obj(Item3)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionItemFile(
        __typename = _typename!!,
        _id = _id,
        type = _type,
        item = _item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionItemFile) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("_id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("type")
      Adapters._nullable(CMSSectionItemType_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.type)
      writer.name("item")
      Adapters._nullable(Adapters._obj(Item3))
          .toJson(writer, customScalarAdapters, value.item)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "_id",
      "type",
      "item"
    )
  }

  /**
   * File payload under AsCMSSectionItemFile.item. Here type is a plain nullable string, unlike the
   * enum-typed type field of the fragment that holds it.
   */
  object Item3 : Adapter<GetCMSSectionStaticQuery.Item3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Item3 {
      var _name: String? = null
      var _description: String? = null
      var _url: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is the only required field; a file without it throws NullPointerException at !!.
      return GetCMSSectionStaticQuery.Item3(
        name = _name!!,
        description = _description,
        url = _url,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Item3) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "url",
      "type"
    )
  }

  /**
   * Ad fragment of Params: title and ratio as in the slider fragment, plus redirectionUrl, all
   * optional.
   */
  object AsCMSSectionStaticAdParams : Adapter<GetCMSSectionStaticQuery.AsCMSSectionStaticAdParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionStaticAdParams {
      var _typename: String? = null
      var _title: String? = null
      var _ratio: String? = null
      var _redirectionUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ratio = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _redirectionUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionStaticAdParams(
        __typename = _typename!!,
        title = _title,
        ratio = _ratio,
        redirectionUrl = _redirectionUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionStaticAdParams) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ratio")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("redirectionUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectionUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "ratio",
      "redirectionUrl"
    )
  }

  /**
   * Payment offer entry of a video Item, carrying only a required id; a missing id throws
   * NullPointerException at !!.
   */
  object PaymentOffer : Adapter<GetCMSSectionStaticQuery.PaymentOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.PaymentOffer {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.PaymentOffer(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.PaymentOffer) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Accordion fragment of Params. It has the same fields as the slider fragment, title and ratio,
   * but builds a different model type, so a field added to one adapter is not seen by the other.
   */
  object AsCMSSectionStaticAccordionParams : Adapter<GetCMSSectionStaticQuery.AsCMSSectionStaticAccordionParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionStaticAccordionParams {
      var _typename: String? = null
      var _title: String? = null
      var _ratio: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ratio = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionStaticAccordionParams(
        __typename = _typename!!,
        title = _title,
        ratio = _ratio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionStaticAccordionParams) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ratio")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratio)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "ratio"
    )
  }

  /**
   * Video fragment of Item4. Its item field goes to the Item adapter, and meta, as in the event
   * fragment, is an untyped value.
   */
  object AsCMSSectionItemVideo : Adapter<GetCMSSectionStaticQuery.AsCMSSectionItemVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionItemVideo {
      var _typename: String? = null
      var _id: String? = null
      var _type: CMSSectionItemType? = null
      var _item: GetCMSSectionStaticQuery.Item? = null
      var _meta: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = Adapters._nullable(CMSSectionItemType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _item = Adapters._nullable(Adapters._obj(Item)).fromJson(reader, customScalarAdapters)
          4 -> _meta = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionItemVideo(
        __typename = _typename!!,
        _id = _id,
        type = _type,
        item = _item,
        meta = _meta
      )
    }

    /**
     * Same layout as the event fragment's toJson; the only difference is the adapter used for
     * item.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionItemVideo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("_id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("type")
      Adapters._nullable(CMSSectionItemType_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.type)
      writer.name("item")
      Adapters._nullable(Adapters._obj(Item))
          .toJson(writer, customScalarAdapters, value.item)
      writer.name("meta")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.meta)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "_id",
      "type",
      "item",
      "meta"
    )
  }

  /**
   * Placeholder of an event item, holding one optional poster string.
   */
  object Placeholder : Adapter<GetCMSSectionStaticQuery.Placeholder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Placeholder {
      var _poster: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _poster = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.Placeholder(
        poster = _poster
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Placeholder) {
      writer.name("poster")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "poster"
    )
  }

  /**
   * Event payload under AsCMSSectionItemEvent.item. id and name are required and the rest is
   * optional; state is mapped through the EventState enum adapter, and tags and payment offers go
   * through Tag1 and PaymentOffer1.
   */
  object Item1 : Adapter<GetCMSSectionStaticQuery.Item1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Item1 {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _state: EventState? = null
      var _youtubeLiveStreamId: String? = null
      var _placeholder: GetCMSSectionStaticQuery.Placeholder? = null
      var _tags: List<GetCMSSectionStaticQuery.Tag1?>? = null
      var _paymentOffers: List<GetCMSSectionStaticQuery.PaymentOffer1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = Adapters._nullable(EventState_ResponseAdapter).fromJson(reader, customScalarAdapters)
          4 -> _youtubeLiveStreamId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Placeholder, Tag1 and PaymentOffer1 are nested with false as the second _obj argument,
          // unlike Params and Item4, which get true and call rewind.
          5 -> _placeholder = Adapters._nullable(Adapters._obj(Placeholder, false)).fromJson(reader, customScalarAdapters)
          6 -> _tags = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Tag1, false)))).fromJson(reader, customScalarAdapters)
          7 -> _paymentOffers = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer1, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws NullPointerException at !!; every other property falls back to
      // null.
      return GetCMSSectionStaticQuery.Item1(
        id = _id!!,
        name = _name!!,
        description = _description,
        state = _state,
        youtubeLiveStreamId = _youtubeLiveStreamId,
        placeholder = _placeholder,
        tags = _tags,
        paymentOffers = _paymentOffers
      )
    }

    /**
     * id and name are written through the non-null StringAdapter, matching the !! checks in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Item1) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("state")
      Adapters._nullable(EventState_ResponseAdapter)
          .toJson(writer, customScalarAdapters, value.state)
      writer.name("youtubeLiveStreamId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeLiveStreamId)
      writer.name("placeholder")
      Adapters._nullable(Adapters._obj(Placeholder, false))
          .toJson(writer, customScalarAdapters, value.placeholder)
      // The JSON key is "Tags" with a capital letter while the property is tags. This name and the
      // one in RESPONSE_NAMES must stay identical, or a round trip through toJson and fromJson
      // drops the list; "PaymentOffers" below follows the same rule.
      writer.name("Tags")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Tag1, false))))
          .toJson(writer, customScalarAdapters, value.tags)
      writer.name("PaymentOffers")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer1, false))))
          .toJson(writer, customScalarAdapters, value.paymentOffers)
    }

    /**
     * Positions 6 and 7 hold the capitalised keys that branches 6 and 7 in fromJson read into tags
     * and paymentOffers.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "state",
      "youtubeLiveStreamId",
      "placeholder",
      "Tags",
      "PaymentOffers"
    )
  }

  /**
   * Payment offer entry of an event Item1. It has the same single required id as PaymentOffer but
   * is bound to a separate model type.
   */
  object PaymentOffer1 : Adapter<GetCMSSectionStaticQuery.PaymentOffer1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.PaymentOffer1 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.PaymentOffer1(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.PaymentOffer1) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Tag entry of an event Item1, with the same required id and name and optional tagType as Tag.
   */
  object Tag1 : Adapter<GetCMSSectionStaticQuery.Tag1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Tag1 {
      var _id: String? = null
      var _tagType: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tagType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.Tag1(
        id = _id!!,
        tagType = _tagType,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Tag1) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "tagType",
      "name"
    )
  }

  /**
   * List fragment of Params, which reads only title besides __typename.
   */
  object AsCMSSectionStaticListParams : Adapter<GetCMSSectionStaticQuery.AsCMSSectionStaticListParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.AsCMSSectionStaticListParams {
      var _typename: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionStaticQuery.AsCMSSectionStaticListParams(
        __typename = _typename!!,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.AsCMSSectionStaticListParams) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title"
    )
  }

  /**
   * Video payload under AsCMSSectionItemVideo.item. Besides the required id and name, it carries
   * posters, vendor details, a share link, a duration and lists of tags and payment offers whose
   * elements may each be null.
   */
  object Item : Adapter<GetCMSSectionStaticQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionStaticQuery.Item {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _poster: String? = null
      var _mobilePoster: String? = null
      var _vendorName: String? = null
      var _vendorVideoId: String? = null
      var _getShareUrl: String? = null
      var _duration: Double? = null
      var _tags: List<GetCMSSectionStaticQuery.Tag?>? = null
      var _paymentOffers: List<GetCMSSectionStaticQuery.PaymentOffer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _poster = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mobilePoster = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _vendorName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _vendorVideoId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _getShareUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is typed Double?, so a value given in JSON as 120 comes back as the Double
          // 120.0.
          8 -> _duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tags = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Tag, false)))).fromJson(reader, customScalarAdapters)
          10 -> _paymentOffers = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name use !!, so all nine other fields may be missing from the JSON.
      return GetCMSSectionStaticQuery.Item(
        id = _id!!,
        name = _name!!,
        description = _description,
        poster = _poster,
        mobilePoster = _mobilePoster,
        vendorName = _vendorName,
        vendorVideoId = _vendorVideoId,
        getShareUrl = _getShareUrl,
        duration = _duration,
        tags = _tags,
        paymentOffers = _paymentOffers
      )
    }

    /**
     * Writes the eleven fields in RESPONSE_NAMES order, with the two lists under their capitalised
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCMSSectionStaticQuery.Item) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("poster")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)
      writer.name("mobilePoster")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePoster)
      writer.name("vendorName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
      writer.name("vendorVideoId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendorVideoId)
      writer.name("getShareUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getShareUrl)
      writer.name("duration")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      // Written as "Tags" and "PaymentOffers" to match the capitalised names that fromJson
      // selects.
      writer.name("Tags")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Tag, false))))
          .toJson(writer, customScalarAdapters, value.tags)
      writer.name("PaymentOffers")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(PaymentOffer, false))))
          .toJson(writer, customScalarAdapters, value.paymentOffers)
    }

    /**
     * Eleven names: branches 0 to 10 in fromJson follow this order, so a new field goes at the end
     * with branch 11.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "poster",
      "mobilePoster",
      "vendorName",
      "vendorVideoId",
      "getShareUrl",
      "duration",
      "Tags",
      "PaymentOffers"
    )
  }
}
