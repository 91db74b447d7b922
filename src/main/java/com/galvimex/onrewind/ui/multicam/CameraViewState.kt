/*
 * Pairs a stream with its selected flag; equality and hash use both, so two states for one stream
 * differ when only selection changes.
 */
package com.galvimex.onrewind.ui.multicam

import androidx.annotation.CallSuper
import com.galvimex.onrewind.domain.entity.event.Stream
import java.util.Objects

open class CameraViewState(
    val stream: Stream,
    val isSelected: Boolean
) {

    @CallSuper
    override fun equals(other: Any?): Boolean {
        if (other !is CameraViewState) return false

        return stream == other.stream &&
            isSelected == other.isSelected
    }

    @CallSuper
    override fun hashCode() = Objects.hash(stream, isSelected)
}
