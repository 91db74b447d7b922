/*
 * Maps a static query image item to Image, returning null when the wrapper or its item is absent.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.entity.Image
import com.galvimex.data.GetCMSSectionStaticQuery
import javax.inject.Inject

class StaticImageMapper @Inject constructor() {

    fun mapFrom(image: GetCMSSectionStaticQuery.AsCMSSectionItemImage?): Image? {
        return image?.item?.let {
            Image(
                    it.url,
                    it.description ?: "",
                    it.width ?: -1,
                    it.height ?: -1
            )
        }
    }
}
