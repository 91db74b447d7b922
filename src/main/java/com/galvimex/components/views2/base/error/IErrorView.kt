package com.galvimex.components.views2.base.error

/**
 * The error screen of a [com.galvimex.components.views2.base.container.ContainerView]. Asking for
 * a retry (pull-to-refresh or tap) calls [refreshListener].
 */
interface IErrorView {
    var refreshListener: () -> Unit
    var isErrorRefreshing: Boolean
}
