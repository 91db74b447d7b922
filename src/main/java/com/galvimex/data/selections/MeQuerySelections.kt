/*
 * Describes the fields the "me" query requests for the current Fan. It asks for profile scalars
 * plus three nested objects: active subscriptions under an alias, tags with the ids of their
 * payment offers, and meta population dates. Each nested list is a private val used by the field
 * that owns it, and __root exposes the single non-null "me" field. No field here takes arguments,
 * so the query needs no variables.
 */
package com.galvimex.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvimex.data.type.Fan
import com.galvimex.data.type.FanMeta
import com.galvimex.data.type.FanMetaPopulation
import com.galvimex.data.type.FanSubscription
import com.galvimex.data.type.GraphQLBoolean
import com.galvimex.data.type.GraphQLID
import com.galvimex.data.type.GraphQLInt
import com.galvimex.data.type.GraphQLString
import com.galvimex.data.type.PaymentOffer
import com.galvimex.data.type.RawObject
import com.galvimex.data.type.Tag

public object MeQuerySelections {
  /**
   * Every subscription field is nullable, so any entry may come back with gaps. periodStartDate
   * and periodEndDate are typed Int, while the date fields under meta are strings.
   */
  private val __getActiveSubscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentOfferId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "planId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "periodStartDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "periodEndDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cancelled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only the id of each payment offer linked to a tag is requested. SearchVideosQuerySelections
   * keeps its own, wider __PaymentOffers list, since each list is private to its object.
   */
  private val __PaymentOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each tag nests the __PaymentOffers list, which therefore has to be declared above so it is
   * already initialized when this list is built. The PaymentOffers list itself is nullable.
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
    CompiledField.Builder(
      name = "PaymentOffers",
      type = PaymentOffer.type.list()
    ).selections(__PaymentOffers)
    .build()
  )

  /**
   * Both population bounds are nullable strings, not Int timestamps.
   */
  private val __population: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both meta and population are nullable, so a Fan without them still matches this selection.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "population",
      type = FanMetaPopulation.type
    ).selections(__population)
    .build()
  )

  /**
   * The request uses "getActiveSubscriptions" as the field name, but the alias "subscriptions" is
   * the key its value appears under in the response. Renaming either side changes a different
   * thing. The lists referenced here are declared above, as object initialization order requires.
   * Only id, email and status are non-null at this level.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthdate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferredLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tracker",
      type = RawObject.type
    ).build(),
    CompiledField.Builder(
      name = "getActiveSubscriptions",
      type = FanSubscription.type.list()
    ).alias("subscriptions")
    .selections(__getActiveSubscriptions)
    .build(),
    CompiledField.Builder(
      name = "Tags",
      type = Tag.type.list()
    ).selections(__Tags)
    .build(),
    CompiledField.Builder(
      name = "meta",
      type = FanMeta.type
    ).selections(__meta)
    .build()
  )

  /**
   * "me" is declared non-null, so the selection does not allow a null Fan at the top level.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = Fan.type.notNull()
    ).selections(__me)
    .build()
  )
}
