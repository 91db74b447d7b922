/*
 * Converts the JSON response of the CMS section query into its Kotlin model types and back, with
 * one nested adapter object per level of the response tree. Reading starts at Data, which descends
 * into GetCMSSection; that in turn reads Cursor, Params and a list of Item1, and the leaves are
 * the filters, Item, Tag and PaymentOffer. Params and Item1 are polymorphic: they read only
 * __typename first, then rewind and parse their inline fragment when the type matches, so their
 * callers wrap them with obj(true). Each fromJson collects fields into local nullable variables in
 * any key order and builds the model once the object ends, and each toJson writes the fields back
 * in a fixed order under the same keys.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.adapter.CMSSectionItemType_ResponseAdapter

object GetCMSSectionDynamicQuery_ResponseAdapter {
  /**
   * Root adapter. The response carries one field, getCMSSection, and a null or missing value gives
   * a Data whose getCMSSection is null.
   */
  object Data : Adapter<GetCMSSectionDynamicQuery.Data> {
    /**
     * Each branch of the when in fromJson matches a position in this list, so reordering the names
     * without also reordering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
      "getCMSSection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Data {
      var getCMSSection: GetCMSSectionDynamicQuery.GetCMSSection? = null
      while (true) {
        // selectName returns the index of the next known key, for example 0 for getCMSSection. Any
        // other result means the object has no more keys, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCMSSection = GetCMSSection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionDynamicQuery.Data(
        getCMSSection = getCMSSection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Data) {
      // Only the name/value pair is written here, with no beginObject or endObject. The enclosing
      // object is opened by the caller, as obj() does for every nested adapter below.
      writer.name("getCMSSection")
      GetCMSSection.obj().nullable().toJson(writer, customScalarAdapters, value.getCMSSection)
    }
  }

  /**
   * Reads one CMS section: two optional strings, polymorphic params, an optional list of
   * polymorphic items, and a required pagination cursor.
   */
  object GetCMSSection : Adapter<GetCMSSectionDynamicQuery.GetCMSSection> {
    val RESPONSE_NAMES = listOf(
      "codename",
      "type",
      "params",
      "items",
      "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.GetCMSSection {
      var codename: String? = null
      var type: String? = null
      var params: GetCMSSectionDynamicQuery.Params? = null
      var items: List<GetCMSSectionDynamicQuery.Item1?>? = null
      var cursor: GetCMSSectionDynamicQuery.Cursor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> codename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole params object. This is needed because Params.fromJson
          // calls reader.rewind() to read the same object a second time.
          2 -> params = Params.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be null. Items are buffered for the same
          // rewind reason as params.
          3 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Cursor is not wrapped with nullable, so a JSON null here is not accepted as a missing
          // value.
          4 -> cursor = Cursor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response never contains a cursor key, cursor stays null and the !! below throws. A
      // section is only built when a cursor object was present.
      return GetCMSSectionDynamicQuery.GetCMSSection(
        codename = codename,
        type = type,
        params = params,
        items = items,
        cursor = cursor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.GetCMSSection) {
      writer.name("codename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.codename)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("params")
      Params.obj(true).nullable().toJson(writer, customScalarAdapters, value.params)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)

      // The cursor is always written, since the model guarantees it is non-null.
      writer.name("cursor")
      Cursor.obj().toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  /**
   * Pagination markers for the section. Both are optional strings, and a missing key leaves that
   * marker null.
   */
  object Cursor : Adapter<GetCMSSectionDynamicQuery.Cursor> {
    val RESPONSE_NAMES = listOf(
      "before",
      "after"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Cursor {
      var before: String? = null
      var after: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> before = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> after = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionDynamicQuery.Cursor(
        before = before,
        after = after
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Cursor) {
      writer.name("before")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)

      writer.name("after")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
  }

  /**
   * Polymorphic params. It keeps __typename for every type and fills the grid-params fragment only
   * for the matching type.
   */
  object Params : Adapter<GetCMSSectionDynamicQuery.Params> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Params {
      var __typename: String? = null
      // First pass over the object: only __typename is taken, and the reader passes over every
      // other key.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A params object without __typename cannot be matched to a fragment, so parsing fails here
      // instead of returning a partial value.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is read again from the start only when the typename matches it
      var asCMSSectionDynamicGridParams: GetCMSSectionDynamicQuery.AsCMSSectionDynamicGridParams? = null
      // For example, __typename "CMSSectionDynamicGridParams" matches, so the object is read again
      // as grid params. Any other typename leaves asCMSSectionDynamicGridParams null, and the
      // result carries only the typename.
      if (possibleTypes("CMSSectionDynamicGridParams").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding moves the reader back to the start of the buffered object. Without obj(true)
        // at the call site there would be nothing to rewind to.
        reader.rewind()
        asCMSSectionDynamicGridParams = AsCMSSectionDynamicGridParams.fromJson(reader, customScalarAdapters)
      }

      return GetCMSSectionDynamicQuery.Params(
        __typename = __typename,
        asCMSSectionDynamicGridParams = asCMSSectionDynamicGridParams
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Params) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename. A value parsed
      // for a non-matching type therefore writes back just its typename.
      if (value.asCMSSectionDynamicGridParams != null) {
        AsCMSSectionDynamicGridParams.toJson(writer, customScalarAdapters, value.asCMSSectionDynamicGridParams)
      }
    }
  }

  /**
   * Fields of the grid-params fragment, read on the second pass over the same params object that
   * Params already inspected.
   */
  object AsCMSSectionDynamicGridParams : Adapter<GetCMSSectionDynamicQuery.AsCMSSectionDynamicGridParams> {
    val RESPONSE_NAMES = listOf(
      "__typename",
      "title",
      "itemsType",
      "sectionFilters",
      "additionalFilters",
      "numberOfItems",
      "buttonType",
      "buttonRedirect"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.AsCMSSectionDynamicGridParams {
      var __typename: String? = null
      var title: String? = null
      var itemsType: CMSSectionItemType? = null
      var sectionFilters: List<GetCMSSectionDynamicQuery.SectionFilter?>? = null
      var additionalFilters: List<GetCMSSectionDynamicQuery.AdditionalFilter?>? = null
      var numberOfItems: Int? = null
      var buttonType: String? = null
      var buttonRedirect: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read again here because this pass starts from the beginning of the
          // object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // itemsType is read without nullable, and the !! when building the model makes it
          // required. If the key is missing, the fragment fails to build.
          2 -> itemsType = CMSSectionItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Optional list of optional filter objects. The additionalFilters branch below uses the
          // same shape with its own model type.
          3 -> sectionFilters = SectionFilter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> additionalFilters = AdditionalFilter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> numberOfItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> buttonType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> buttonRedirect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and itemsType are enforced. Every other field stays null when its key is
      // absent.
      return GetCMSSectionDynamicQuery.AsCMSSectionDynamicGridParams(
        __typename = __typename!!,
        title = title,
        itemsType = itemsType!!,
        sectionFilters = sectionFilters,
        additionalFilters = additionalFilters,
        numberOfItems = numberOfItems,
        buttonType = buttonType,
        buttonRedirect = buttonRedirect
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.AsCMSSectionDynamicGridParams) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("itemsType")
      CMSSectionItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemsType)

      writer.name("sectionFilters")
      SectionFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sectionFilters)

      writer.name("additionalFilters")
      AdditionalFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFilters)

      writer.name("numberOfItems")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfItems)

      writer.name("buttonType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonType)

      writer.name("buttonRedirect")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonRedirect)
    }
  }

  /**
   * A filter entry with type, displayValue and name, all optional strings. Missing keys stay null.
   */
  object SectionFilter : Adapter<GetCMSSectionDynamicQuery.SectionFilter> {
    val RESPONSE_NAMES = listOf(
      "type",
      "displayValue",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.SectionFilter {
      var type: String? = null
      var displayValue: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionDynamicQuery.SectionFilter(
        type = type,
        displayValue = displayValue,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.SectionFilter) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same three keys and null handling as SectionFilter, but this adapter builds the separate
   * AdditionalFilter model.
   */
  object AdditionalFilter : Adapter<GetCMSSectionDynamicQuery.AdditionalFilter> {
    val RESPONSE_NAMES = listOf(
      "type",
      "displayValue",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.AdditionalFilter {
      var type: String? = null
      var displayValue: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionDynamicQuery.AdditionalFilter(
        type = type,
        displayValue = displayValue,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.AdditionalFilter) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Polymorphic section item. It works like Params: a first pass for __typename, then a rewind
   * into the video fragment when the type matches.
   */
  object Item1 : Adapter<GetCMSSectionDynamicQuery.Item1> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Item1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename stops parsing of the whole item list, because this exception leaves
      // fromJson unhandled.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is read again from the start only when the typename matches it
      var asCMSSectionItemVideo: GetCMSSectionDynamicQuery.AsCMSSectionItemVideo? = null
      // __typename "CMSSectionItemVideo" triggers the second pass. Any other type keeps
      // asCMSSectionItemVideo null and returns only the typename.
      if (possibleTypes("CMSSectionItemVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asCMSSectionItemVideo = AsCMSSectionItemVideo.fromJson(reader, customScalarAdapters)
      }

      return GetCMSSectionDynamicQuery.Item1(
        __typename = __typename,
        asCMSSectionItemVideo = asCMSSectionItemVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asCMSSectionItemVideo != null) {
        AsCMSSectionItemVideo.toJson(writer, customScalarAdapters, value.asCMSSectionItemVideo)
      }
    }
  }

  /**
   * Fields of the video-item fragment, read after Item1 rewinds to the start of the item object.
   */
  object AsCMSSectionItemVideo : Adapter<GetCMSSectionDynamicQuery.AsCMSSectionItemVideo> {
    val RESPONSE_NAMES = listOf(
      "__typename",
      "type",
      "item"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.AsCMSSectionItemVideo {
      var __typename: String? = null
      var type: CMSSectionItemType? = null
      var item: GetCMSSectionDynamicQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here the item type is wrapped with nullable and has no !!. A null or missing type is
          // allowed, unlike itemsType in the grid params.
          1 -> type = CMSSectionItemType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The nested item object is optional, and a null leaves the fragment with no item
          // details.
          2 -> item = Item.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCMSSectionDynamicQuery.AsCMSSectionItemVideo(
        __typename = __typename!!,
        type = type,
        item = item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.AsCMSSectionItemVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      CMSSectionItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("item")
      Item.obj().nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Video details: id and name are required strings, and the other fields are optional strings, a
   * number, tags and payment offers.
   */
  object Item : Adapter<GetCMSSectionDynamicQuery.Item> {
    /**
     * The keys must match the response exactly, including the capitalised Tags and PaymentOffers.
     * For example, "Tags" is index 7 and fills tags, while a lowercase "tags" key would not match.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "name",
      "description",
      "poster",
      "mobilePoster",
      "getShareUrl",
      "duration",
      "Tags",
      "PaymentOffers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Item {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var poster: String? = null
      var mobilePoster: String? = null
      var getShareUrl: String? = null
      var duration: Double? = null
      var tags: List<GetCMSSectionDynamicQuery.Tag?>? = null
      var paymentOffers: List<GetCMSSectionDynamicQuery.PaymentOffer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> poster = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mobilePoster = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> getShareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is read as a nullable Double, so a JSON number such as 5400 becomes 5400.0.
          6 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> paymentOffers = PaymentOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are the only required fields. A missing id or name throws at the !! and fails
      // the enclosing item.
      return GetCMSSectionDynamicQuery.Item(
        id = id!!,
        name = name!!,
        description = description,
        poster = poster,
        mobilePoster = mobilePoster,
        getShareUrl = getShareUrl,
        duration = duration,
        tags = tags,
        paymentOffers = paymentOffers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("poster")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.poster)

      writer.name("mobilePoster")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePoster)

      writer.name("getShareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getShareUrl)

      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)

      // The model property tags is written back under the capitalised key, so the output uses the
      // same keys that fromJson reads.
      writer.name("Tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      writer.name("PaymentOffers")
      PaymentOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentOffers)
    }
  }

  /**
   * A tag with a required id and name and an optional tagType.
   */
  object Tag : Adapter<GetCMSSectionDynamicQuery.Tag> {
    val RESPONSE_NAMES = listOf(
      "id",
      "tagType",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.Tag {
      var id: String? = null
      var tagType: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing id or name throws here. A missing tagType stays null.
      return GetCMSSectionDynamicQuery.Tag(
        id = id!!,
        tagType = tagType,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("tagType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagType)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * A payment offer that carries only its id.
   */
  object PaymentOffer : Adapter<GetCMSSectionDynamicQuery.PaymentOffer> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCMSSectionDynamicQuery.PaymentOffer {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An offer object without an id key fails at the !!. The id must be present for every
      // non-null entry in the PaymentOffers list.
      return GetCMSSectionDynamicQuery.PaymentOffer(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCMSSectionDynamicQuery.PaymentOffer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
