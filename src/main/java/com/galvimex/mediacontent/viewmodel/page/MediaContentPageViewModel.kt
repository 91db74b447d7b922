package com.galvimex.mediacontent.viewmodel.page

/**
 * True only for SEARCH, false for NONE.
 */
fun ToolbarUIMode.isInSearchMode() = this == ToolbarUIMode.SEARCH
