package com.galvimex.data.adapter

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate

/**
 * Apollo's `BooleanExpressions` is a JVM file facade that Kotlin cannot name; the generated
 * fragment checks call Apollo's top-level functions through this object.
 */
object BooleanExpressions {
  fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> =
    com.apollographql.apollo3.api.possibleTypes(*typenames)

  fun evaluate(
    expression: BooleanExpression<BTerm>,
    variables: Set<String>,
    typename: String?,
    adapterContext: AdapterContext,
    path: List<Any>?
  ): Boolean = expression.evaluate(variables, typename, adapterContext, path)
}
