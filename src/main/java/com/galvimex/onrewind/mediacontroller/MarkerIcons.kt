package com.galvimex.onrewind.mediacontroller

import com.galvimex.onrewind.domain.entity.event.Marker

/**
 * A marker is drawn with the icon of its type.
 */
val Marker.iconUrl: String?
    get() = type.iconUrl

/**
 * Icon variant for dark backgrounds (the time wheel), when the type has one.
 */
val Marker.darkIconUrl: String?
    get() = type.darkIconUrl
