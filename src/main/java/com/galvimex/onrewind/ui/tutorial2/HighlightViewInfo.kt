/*
 * Describes one view to magnify on a tutorial page, with its scale and pivot fractions.
 */
package com.galvimex.onrewind.ui.tutorial2

class HighlightViewInfo(
    parentId: Int,
    viewId: Int,
    val scale: Float = 1.25f, // 125%
    val pivotXFactor: Float = 0.5f, // center
    val pivotYFactor: Float = 0.5f // center
) : ViewInfo(parentId, viewId)
