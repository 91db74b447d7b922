/*
 * Tags content of covariant type T with an id and one of four kinds.
 */
package com.galvimex.core.media.entity

data class SectionItem<out T : Any>(
    val id: String,
    val type: Type,
    val content: T
) {
    enum class Type {
        VIDEO, IMAGE, EVENT, FILE
    }
}
