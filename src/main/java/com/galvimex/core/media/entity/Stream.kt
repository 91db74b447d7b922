/*
 * Serializable stream reference that counts as valid only when key is non-null.
 */
package com.galvimex.core.media.entity

import java.io.Serializable

data class Stream(
    val id: String,
    val streamType: String,
    val key: String?
) : Serializable {
    val isValid get() = key != null
}
