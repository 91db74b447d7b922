/*
 * Describes a query for one custom CMS section looked up by codename. __root selects
 * getCMSSectionCustom and nests __getCMSSectionCustom, whose params field is polymorphic: __params
 * carries one fragment per known params type, and each fragment points to its own field list.
 * Lists are declared before the lists that use them so that source-order initialisation finds them
 * already set.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.CMSSectionCustom
import com.galvimex.data.type.CMSSectionCustomParams
import com.galvimex.data.type.GraphQLString

object GetCMSSectionCustomQuerySelections {
  private val __onCMSSectionCustomTitleParams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "horizontalPosition",
      type = GraphQLString.type
    ).build(),
  )

  private val __onCMSSectionCustomTextParams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Both fragments share one __typename: a title params object yields text, size and
   * horizontalPosition, a text params object yields only text, and any other type yields just
   * __typename.
   */
  private val __params: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionCustomTitleParams",
      possibleTypes = listOf("CMSSectionCustomTitleParams")
    ).selections(__onCMSSectionCustomTitleParams).build(),
    CompiledFragment.Builder(
      typeCondition = "CMSSectionCustomTextParams",
      possibleTypes = listOf("CMSSectionCustomTextParams")
    ).selections(__onCMSSectionCustomTextParams).build(),
  )

  private val __getCMSSectionCustom: List<CompiledSelection> = listOf(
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
      type = CMSSectionCustomParams.type
    ).selections(__params).build(),
  )

  /**
   * The alias makes the result appear under the getCMSSection key in the response data rather than
   * getCMSSectionCustom, the same key the dynamic section query uses.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCMSSectionCustom",
      type = CMSSectionCustom.type
    ).alias("getCMSSection").arguments(listOf(
      CompiledArgument.Builder(
        name = "CMSSectionCodename",
        value = CompiledVariable("CMSSectionCodename")
      ).build()
    )).selections(__getCMSSectionCustom).build(),
  )
}
