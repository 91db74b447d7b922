/*
 * Maps the schema's CMSSectionItemsDisplayType enum onto Kotlin constants, with UNKNOWN__ catching
 * raw strings outside the known pair.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.EnumType

enum class CMSSectionItemsDisplayType(
  val rawValue: String
) {
  landscape("landscape"),
  portrait("portrait"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CMSSectionItemsDisplayType", listOf(
          "landscape",
          "portrait"))

    /**
     * Linear search over all constants; for example "square" matches none and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CMSSectionItemsDisplayType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CMSSectionItemsDisplayType> = arrayOf(
        landscape,
        portrait)
  }
}
