/*
 * Viewer state. selectedItemId is an index into images, not an id.
 */
package com.melsaza.ott.image.entity

class ImageViewerUi(
    val images: List<ImageUi>,
    val selectedItemId: Int
)
