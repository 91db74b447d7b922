/*
 * Single-method callback for a video cell tap, usable as a lambda.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.mediacontent.entity.MediaEntityUI

fun interface VideoCellCallbacks {
    fun onClick(mediaEntityUI: MediaEntityUI)
}
