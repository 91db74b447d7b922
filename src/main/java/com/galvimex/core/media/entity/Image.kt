/*
 * Image record with width and height and a url that may be absent.
 */
package com.galvimex.core.media.entity

data class Image(
    val url: String?,
    val description: String,
    val width: Int,
    val height: Int
)
