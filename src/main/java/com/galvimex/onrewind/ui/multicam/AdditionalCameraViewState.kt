/*
 * Camera state plus a position given as fractions of the field's measured size, and a rotation
 * applied to its icon.
 */
package com.galvimex.onrewind.ui.multicam

import com.galvimex.onrewind.domain.entity.event.Stream
import java.util.Objects

class AdditionalCameraViewState(
    stream: Stream,
    val x: Float,
    val y: Float,
    val rotation: Float,
    isSelected: Boolean
) : CameraViewState(stream, isSelected) {

    override fun hashCode() = Objects.hash(stream, isSelected, x, y, rotation)

    /**
     * Equal only when stream, selection, position and rotation all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AdditionalCameraViewState) return false

        return stream == other.stream &&
                isSelected == other.isSelected &&
                x == other.x &&
                y == other.y &&
                rotation == other.rotation
    }
}
