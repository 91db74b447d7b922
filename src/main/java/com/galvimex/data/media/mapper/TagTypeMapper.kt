/*
 * Turns a tag's type string into a Tag.Type, ignoring case.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Tag
import javax.inject.Inject

class TagTypeMapper @Inject constructor() {
    /**
     * Never returns null: "Fan_Group" maps to FAN_GROUP, while null or unrecognized strings map to
     * UNKNOWN.
     */
    fun mapFrom(
        type: String?
    ): Tag.Type = when (type?.lowercase()) {
        "search" -> Tag.Type.SEARCH

        "page" -> Tag.Type.PAGE

        "fan_group" -> Tag.Type.FAN_GROUP

        "category" -> Tag.Type.CATEGORY

        "subcategory" -> Tag.Type.SUBCATEGORY

        else -> Tag.Type.UNKNOWN
    }
}
