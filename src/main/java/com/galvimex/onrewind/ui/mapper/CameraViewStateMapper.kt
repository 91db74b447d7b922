/*
 * Wraps one stream in a CameraViewState, unselected unless isSelected is passed.
 */
package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.ui.multicam.CameraViewState

class CameraViewStateMapper {

    fun map(stream: Stream, isSelected: Boolean = false) = CameraViewState(stream, isSelected)
}
