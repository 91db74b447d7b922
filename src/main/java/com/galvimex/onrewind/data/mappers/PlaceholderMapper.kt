package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.PlaceholderOnrewind
import com.galvimex.onrewind.domain.entity.event.PlayerPlaceholder

class PlaceholderMapper {

    /**
     * A relative image path is resolved against the assets URL, a full URL is kept. Returns null
     * when there is no placeholder or it has neither text nor image.
     */
    fun mapFrom(placeholder: PlaceholderOnrewind?, assetsBaseUrl: String): PlayerPlaceholder? {
        if (placeholder == null) return null
        val text = placeholder.text?.takeIf { it.isNotBlank() }
        val image = placeholder.image?.takeIf { it.isNotBlank() }?.let { buildImageUrl(assetsBaseUrl, it) }
        if (text == null && image == null) return null
        return PlayerPlaceholder(text, image)
    }

    private fun buildImageUrl(assetsBaseUrl: String, image: String): String {
        return if (image.startsWith("http://") || image.startsWith("https://")) {
            image
        } else {
            "${assetsBaseUrl.trimEnd('/')}/${image.trimStart('/')}"
        }
    }
}
