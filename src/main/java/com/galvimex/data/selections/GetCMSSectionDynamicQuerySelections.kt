/*
 * Describes a paged query for one dynamic CMS section: its grid settings, the video items on the
 * current page and a cursor. __root selects getCMSSectionDynamic with five variable-bound
 * arguments and nests __getCMSSectionDynamic, which branches into params, items and cursor. Both
 * params and items are reached through a fragment keyed on __typename, and items go further down
 * into each video's tags and payment offers. Every list is declared ahead of the list that
 * references it, because object properties initialise in source order.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.CMSSectionDynamic
import com.galvimex.data.type.CMSSectionDynamicParams
import com.galvimex.data.type.CMSSectionFilters
import com.galvimex.data.type.CMSSectionItem
import com.galvimex.data.type.CMSSectionItemType
import com.galvimex.data.type.GraphQLFloat
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaginationCursor
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.Tag
import com.galvimex.data.type.Video

object GetCMSSectionDynamicQuerySelections {
  /**
   * Each filter entry is described by its type, name and displayValue, all nullable strings.
   */
  private val __sectionFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * This list has the same three fields as __sectionFilters but is kept as a separate list, so
   * editing one does not change the other.
   */
  private val __additionalFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * itemsType is the only non-null field in the grid params; sectionFilters and additionalFilters
   * are nullable lists whose CMSSectionFilters entries may also be null.
   */
  private val __onCMSSectionDynamicGridParams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemsType",
      type = CMSSectionItemType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sectionFilters",
      type = CMSSectionFilters.type.list()
    ).selections(__sectionFilters).build(),
    CompiledField.Builder(
      name = "additionalFilters",
      type = CMSSectionFilters.type.list()
    ).selections(__additionalFilters).build(),
    CompiledField.Builder(
      name = "numberOfItems",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "buttonType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buttonRedirect",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Grid fields are read only when params has the __typename CMSSectionDynamicGridParams; any
   * other params type brings back only __typename.
   */
  private val __params: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionDynamicGridParams",
      possibleTypes = listOf("CMSSectionDynamicGridParams")
    ).selections(__onCMSSectionDynamicGridParams).build(),
  )

  /**
   * In each tag, id and name are non-null while tagType may be null.
   */
  private val __Tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only the id of each payment offer is selected.
   */
  private val __PaymentOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * Within a video, id and name are non-null and the rest may be null; duration is a Float, and
   * getShareUrl is selected as a plain String field with no arguments.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mobilePoster",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "getShareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "Tags",
      type = Tag.type.list()
    ).selections(__Tags).build(),
    CompiledField.Builder(
      name = "PaymentOffers",
      type = PaymentOffer.type.list()
    ).selections(__PaymentOffers).build(),
  )

  /**
   * The type field here is nullable, unlike itemsType in the grid params, which is declared
   * non-null.
   */
  private val __onCMSSectionItemVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CMSSectionItemType.type
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = Video.type
    ).selections(__item).build(),
  )

  /**
   * Only items whose __typename is CMSSectionItemVideo carry type and item; any other item type
   * brings back just __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionItemVideo",
      possibleTypes = listOf("CMSSectionItemVideo")
    ).selections(__onCMSSectionItemVideo).build(),
  )

  /**
   * Both before and after are nullable strings, so either may be absent in a response.
   */
  private val __cursor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "before",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "after",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * cursor is the only non-null field of the section, so the section object must include it even
   * when items is null.
   */
  private val __getCMSSectionDynamic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "codename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "params",
      type = CMSSectionDynamicParams.type
    ).selections(__params).build(),
    CompiledField.Builder(
      name = "items",
      type = CMSSectionItem.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "cursor",
      type = PaginationCursor.type.notNull()
    ).selections(__cursor).build(),
  )

  /**
   * The alias puts the result under getCMSSection in the response, the same key the custom section
   * query uses. All five arguments (CMSSectionCodename, after, before, filters and limit) come
   * from operation variables with the same names, and after and before share their names with the
   * cursor fields selected above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCMSSectionDynamic",
      type = CMSSectionDynamic.type
    ).alias("getCMSSection").arguments(listOf(
      CompiledArgument.Builder(
        name = "CMSSectionCodename",
        value = CompiledVariable("CMSSectionCodename")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "before",
        value = CompiledVariable("before")
      ).build(),
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__getCMSSectionDynamic).build(),
  )
}
