/*
 * Named file record whose url and type may be absent.
 */
package com.galvimex.core.media.entity

data class FileData(
    val name: String,
    val description: String,
    val url: String?,
    val type: String?
)
