/*
 * Pairs a tutorial screen and its text string resource with the views to highlight.
 */
package com.galvimex.onrewind.ui.tutorial2

import com.galvimex.onrewind.domain.entity.TutorialScreen

class TutorialPageInfo(
    val screen: TutorialScreen,
    val text: Int,
    val viewInfos: List<HighlightViewInfo> = listOf()
)
