/*
 * Describes, as a static tree of Apollo compiled selections, which fields the getCMSSectionStatic
 * query requests and how its polymorphic parts resolve. The lists build bottom-up: leaf field
 * lists feed the item and params lists, those feed __getCMSSectionStatic, and that hangs under the
 * single aliased root field in __root. Two places branch on the concrete type, both keyed on
 * __typename: params picks one of five params fragments, and each entry of items picks one of four
 * item fragments. Nothing is reassigned after initialization, so every list is fixed once the
 * object loads.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.CMSSectionItem
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.CMSSectionItemsDisplayType
import com.galvimex.data.type.CMSSectionStatic
import com.galvimex.data.type.CMSSectionStaticParams
import com.galvimex.data.type.Event
import com.galvimex.data.type.EventState
import com.galvimex.data.type.File
import com.galvimex.data.type.GraphQLFloat
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.Image
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.Placeholder
import com.galvimex.data.type.RawObject
import com.galvimex.data.type.Tag
import com.galvimex.data.type.Video

/**
 * The private lists must stay declared above the lists that use them. An object's properties
 * initialize top to bottom, so a forward reference would read a value that is not yet set (null)
 * while the object loads.
 */
public object GetCMSSectionStaticQuerySelections {
  /**
   * These fields are read only when params has __typename CMSSectionStaticSliderParams. Both title
   * and ratio are nullable strings, so a missing value comes back as null.
   */
  private val __onCMSSectionStaticSliderParams = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ratio", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Holds the same two fields as the slider list but as a separate list, so editing one leaves the
   * other unchanged.
   */
  private val __onCMSSectionStaticAccordionParams = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ratio", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Carousel params select itemsDisplayType, typed by the CMSSectionItemsDisplayType enum, and
   * buttonRedirection in place of ratio.
   */
  private val __onCMSSectionStaticCarouselParams = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "itemsDisplayType", 
      type = CMSSectionItemsDisplayType.type
    )
    .build(),
    CompiledField.Builder(
      name = "buttonRedirection", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Ad params add redirectionUrl to title and ratio, and all three may be null.
   */
  private val __onCMSSectionStaticAdParams = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ratio", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "redirectionUrl", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * List params select only title.
   */
  private val __onCMSSectionStaticListParams = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * __typename comes first and is non-null because it picks the fragment below that applies. Each
   * fragment names exactly one possible type. A params object whose typename matches none of the
   * five yields only __typename.
   */
  private val __params = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionStaticSliderParams",
      possibleTypes = listOf("CMSSectionStaticSliderParams")
    )
    .selections(__onCMSSectionStaticSliderParams)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionStaticAccordionParams",
      possibleTypes = listOf("CMSSectionStaticAccordionParams")
    )
    .selections(__onCMSSectionStaticAccordionParams)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionStaticCarouselParams",
      possibleTypes = listOf("CMSSectionStaticCarouselParams")
    )
    .selections(__onCMSSectionStaticCarouselParams)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionStaticAdParams",
      possibleTypes = listOf("CMSSectionStaticAdParams")
    )
    .selections(__onCMSSectionStaticAdParams)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionStaticListParams",
      possibleTypes = listOf("CMSSectionStaticListParams")
    )
    .selections(__onCMSSectionStaticListParams)
    .build()
  )

  /**
   * Tags under video items: id and name are declared non-null, while tagType may be null.
   */
  private val __Tags = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tagType", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Only the id of each payment offer is selected. Tag.type.list() and PaymentOffer.type.list()
   * have no notNull, so both the list and its entries are nullable.
   */
  private val __PaymentOffers = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Video fields: duration is a GraphQLFloat, and poster and mobilePoster are separate nullable
   * strings. Only id and name are non-null.
   */
  private val __item = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "poster", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobilePoster", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vendorName", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vendorVideoId", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "getShareUrl", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration", 
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "Tags", 
      type = Tag.type.list()
    )
    .selections(__Tags)
    .build(),
    CompiledField.Builder(
      name = "PaymentOffers", 
      type = PaymentOffer.type.list()
    )
    .selections(__PaymentOffers)
    .build()
  )

  /**
   * A video entry selects the wrapper's own _id and type, the nested Video under item, and meta.
   * meta is a RawObject with no sub-selection, so it is read as one opaque value.
   */
  private val __onCMSSectionItemVideo = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = CMSSectionItemType.type
    )
    .build(),
    CompiledField.Builder(
      name = "item", 
      type = Video.type
    )
    .selections(__item)
    .build(),
    CompiledField.Builder(
      name = "meta", 
      type = RawObject.type
    )
    .build()
  )

  /**
   * The event placeholder requests only poster.
   */
  private val __placeholder = listOf(
    CompiledField.Builder(
      name = "poster", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Has the same shape as __Tags but is used under event items. The numeric suffix only keeps the
   * names unique inside this object.
   */
  private val __Tags1 = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tagType", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Has the same shape as __PaymentOffers and is used under event items.
   */
  private val __PaymentOffers1 = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Event fields differ from video: they include state (EventState enum), youtubeLiveStreamId and
   * a nested placeholder, and have no poster, vendor or duration fields.
   */
  private val __item1 = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state", 
      type = EventState.type
    )
    .build(),
    CompiledField.Builder(
      name = "youtubeLiveStreamId", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "placeholder", 
      type = Placeholder.type
    )
    .selections(__placeholder)
    .build(),
    CompiledField.Builder(
      name = "Tags", 
      type = Tag.type.list()
    )
    .selections(__Tags1)
    .build(),
    CompiledField.Builder(
      name = "PaymentOffers", 
      type = PaymentOffer.type.list()
    )
    .selections(__PaymentOffers1)
    .build()
  )

  /**
   * Mirrors the video entry, with item typed as Event and selected through __item1.
   */
  private val __onCMSSectionItemEvent = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = CMSSectionItemType.type
    )
    .build(),
    CompiledField.Builder(
      name = "item", 
      type = Event.type
    )
    .selections(__item1)
    .build(),
    CompiledField.Builder(
      name = "meta", 
      type = RawObject.type
    )
    .build()
  )

  /**
   * Image fields: width and height are nullable GraphQLInt values, and url is a nullable string.
   */
  private val __item2 = listOf(
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "width", 
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "height", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Unlike the video and event entries, image entries do not request meta.
   */
  private val __onCMSSectionItemImage = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = CMSSectionItemType.type
    )
    .build(),
    CompiledField.Builder(
      name = "item", 
      type = Image.type
    )
    .selections(__item2)
    .build()
  )

  /**
   * File fields: only name is non-null. This type is a plain string, distinct from the enum-typed
   * type on the wrapping entry.
   */
  private val __item3 = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * File entries, like image entries, do not request meta.
   */
  private val __onCMSSectionItemFile = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = CMSSectionItemType.type
    )
    .build(),
    CompiledField.Builder(
      name = "item", 
      type = File.type
    )
    .selections(__item3)
    .build()
  )

  /**
   * Each element of items resolves like params: the non-null __typename selects one of the video,
   * event, image or file entry fragments.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionItemVideo",
      possibleTypes = listOf("CMSSectionItemVideo")
    )
    .selections(__onCMSSectionItemVideo)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionItemEvent",
      possibleTypes = listOf("CMSSectionItemEvent")
    )
    .selections(__onCMSSectionItemEvent)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionItemImage",
      possibleTypes = listOf("CMSSectionItemImage")
    )
    .selections(__onCMSSectionItemImage)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionItemFile",
      possibleTypes = listOf("CMSSectionItemFile")
    )
    .selections(__onCMSSectionItemFile)
    .build()
  )

  /**
   * The section body selects codename and type as nullable strings, then the params and items
   * sub-selections. items is a nullable list of nullable entries.
   */
  private val __getCMSSectionStatic = listOf(
    CompiledField.Builder(
      name = "codename", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "params", 
      type = CMSSectionStaticParams.type
    )
    .selections(__params)
    .build(),
    CompiledField.Builder(
      name = "items", 
      type = CMSSectionItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * The schema field is getCMSSectionStatic, but the alias makes the response key getCMSSection.
   * CMSSectionCodename is a variable reference filled from the operation's variables, so one tree
   * serves every codename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCMSSectionStatic", 
      type = CMSSectionStatic.type
    )
    .alias("getCMSSection")
    .arguments(listOf(
        CompiledArgument.Builder(
          name = "CMSSectionCodename", 
          value = CompiledVariable("CMSSectionCodename")
        )
        .build()
      ))
    .selections(__getCMSSectionStatic)
    .build()
  )
}
