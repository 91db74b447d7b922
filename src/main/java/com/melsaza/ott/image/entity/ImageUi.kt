/*
 * One image in the viewer. Its url is empty when the source had none.
 */
package com.melsaza.ott.image.entity

data class ImageUi(
    val id: String,
    val url: String,
    val description: String,
)
