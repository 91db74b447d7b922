package com.galvimex.coreui.views

/**
 * A view whose visible part can be shifted vertically, e.g. to follow a collapsing toolbar.
 */
interface IScrollableView {
    fun translate(translate: Float)
}
