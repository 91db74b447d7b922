package com.galvimex.core.media.entity

import java.io.Serializable

/**
 * Serializable because Event and Video carry their tags. The type decides how a tag is used
 * (search links, page lookup, related content, fan groups).
 */
data class Tag(
    val id: String,
    val name: String,
    val type: Type
) : Serializable {

    enum class Type {
        SEARCH, PAGE, FAN_GROUP, CATEGORY, SUBCATEGORY, UNKNOWN
    }
}
