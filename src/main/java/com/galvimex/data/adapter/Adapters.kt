/*
 * Each field refers to the Apollo adapter object of the same name. Each function forwards to the
 * Apollo extension of the same name without the leading underscore, so calls made through Adapters
 * behave exactly like direct Apollo calls.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Apollo's own `Adapters` is a JVM file facade that Kotlin cannot name, so the generated code
 * reaches the same built-in adapters and wrappers through this object.
 */
object Adapters {
  val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
  val IntAdapter: Adapter<Int> = com.apollographql.apollo3.api.IntAdapter
  val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableDoubleAdapter: NullableAdapter<Double> = com.apollographql.apollo3.api.NullableDoubleAdapter
  val NullableBooleanAdapter: NullableAdapter<Boolean> = com.apollographql.apollo3.api.NullableBooleanAdapter
  val NullableAnyAdapter: NullableAdapter<Any> = com.apollographql.apollo3.api.NullableAnyAdapter

  /**
   * The T : Any bound keeps the wrapped adapter non-null, and the returned wrapper also reads and
   * writes JSON null.
   */
  fun <T : Any> _nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()

  fun <T> _list(adapter: Adapter<T>): ListAdapter<T> = adapter.list()

  /**
   * buffered is false unless it is given; obj and _obj take the same arguments and forward them
   * the same way.
   */
  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)

  fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)

  /**
   * Wraps the adapter for values held in Optional.Present.
   */
  fun <T> _present(adapter: Adapter<T>): PresentAdapter<T> = adapter.present()
}
