/*
 * Describes the selection tree of a query that fetches one CMS page by codename. __root selects
 * getCMSPage, whose __getCMSPage selections branch into params and items; params goes through a
 * type-conditioned fragment into page metadata, which nests __meta and then __image. Each list is
 * declared ahead of the list that references it, since object properties initialise top to bottom.
 * Apart from __typename, every field here is nullable, so any part of the page may come back
 * empty.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.CMSPage
import com.galvimex.data.type.CMSPageMetadata
import com.galvimex.data.type.CMSPageParams
import com.galvimex.data.type.CMSPageSection
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.Image

object GetCMSPageQuerySelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
  )

  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).selections(__image).build(),
  )

  private val __onCMSPageVerticalLayoutParams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "meta",
      type = CMSPageMetadata.type
    ).selections(__meta).build(),
  )

  /**
   * __typename is selected next to the fragment so the concrete params type is known; the
   * fragment's fields are read only when that type is CMSPageVerticalLayoutParams, and for any
   * other type only __typename comes back.
   */
  private val __params: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CMSPageVerticalLayoutParams",
      possibleTypes = listOf("CMSPageVerticalLayoutParams")
    ).selections(__onCMSPageVerticalLayoutParams).build(),
  )

  /**
   * Every section entry is typed as String, including the counts sectionNumberOfItems and
   * sectionNumberOfAdditionalFilters, so callers receive them as text rather than integers.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sectionCodename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionRatio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionItemsDisplayType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionNumberOfItems",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionNumberOfAdditionalFilters",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * items uses list() without notNull(), so both the list itself and each of its elements may be
   * null.
   */
  private val __getCMSPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "codename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "params",
      type = CMSPageParams.type
    ).selections(__params).build(),
    CompiledField.Builder(
      name = "items",
      type = CMSPageSection.type.list()
    ).selections(__items).build(),
  )

  /**
   * The CMSPageCodename argument is bound to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCMSPage",
      type = CMSPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "CMSPageCodename",
        value = CompiledVariable("CMSPageCodename")
      ).build()
    )).selections(__getCMSPage).build(),
  )
}
