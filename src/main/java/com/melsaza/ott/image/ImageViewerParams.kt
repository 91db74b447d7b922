/*
 * String keys naming the section id, the section type and the target image id.
 */
package com.melsaza.ott.image

object ImageViewerParams {
    const val SECTION_ID = "SECTION_ID"
    const val SECTION_TYPE = "SECTION_TYPE"
    const val TARGET_IMAGE_ID = "TARGET_IMAGE_ID"
}
