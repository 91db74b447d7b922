package com.galvimex.dioptra.core

/**
 * Implemented by media controller views that own their presenter.
 */
interface MediaControlsPresenterProvider<P> {
    val presenter: P
}
