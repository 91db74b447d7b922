package com.galvimex.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible item types for a CMS section
 */
enum class CMSSectionItemType(
  val rawValue: String,
) {
  video("video"),
  event("event"),
  image("image"),
  file("file"),
  /**
   * An enum value that hasn't been added to the schema yet
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These schema values leave out UNKNOWN__, which exists only on the client.
     */
    val type: EnumType = EnumType(
        name = "CMSSectionItemType",
        values = listOf(
        "video",
        "event",
        "image",
        "file"
        )
    )

    /**
     * The match is exact and case-sensitive. Any unmatched string, including an empty one, returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CMSSectionItemType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * The list of known enum constants, explicitly does not include [UNKNOWN__]
     */
    fun knownValues(): Array<CMSSectionItemType> = arrayOf(
      video,
      event,
      image,
      file
    )
  }
}
