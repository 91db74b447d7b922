package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Camera position on the field map: x and y in percent, r the rotation.
 */
class MapCoordinatesOnRewind(
        @SerializedName("x") val x: Float?,
        @SerializedName("y") val y: Float?,
        @SerializedName("r") val r: Float?
)
