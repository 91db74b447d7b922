/*
 * Maps a static query file item to FileData. Returns null when the wrapper or its item is absent,
 * and a missing description becomes empty.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.entity.FileData
import com.galvimex.data.GetCMSSectionStaticQuery
import javax.inject.Inject

class StaticFileDataMapper @Inject constructor() {

    fun mapFrom(data: GetCMSSectionStaticQuery.AsCMSSectionItemFile?): FileData? {
        return data?.item?.let {
            FileData(it.name,
                    it.description ?: "",
                    it.url,
                    it.type
            )
        }
    }
}
