package com.galvimex.components.views2.base.content

/**
 * The content of a [com.galvimex.components.views2.base.container.ContainerView]. Implementations
 * are Views; pull-to-refresh calls [refreshListener].
 */
interface IContentView {
    var refreshListener: () -> Unit
    var isContentRefreshing: Boolean
}
