package com.galvimex.dioptra.core

/**
 * A media controls view hands its seek presenter to the controls presenter, which feeds it the
 * playback progress.
 */
interface IMediaControlsView<S : ISeekPresenter> {
    val seekPresenter: S
}
