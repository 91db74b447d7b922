package com.galvimex.components.views2.base.loader

/**
 * The loader shown by a [com.galvimex.components.views2.base.container.ContainerView] while data
 * loads. The container makes it visible before [onShow] and calls [onHide] before hiding it.
 */
interface ILoaderView {
    fun onShow()
    fun onHide()
}
