package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * A seek UI (seek bar, wheel...): it is fed the playback progress and reports the user's seek
 * gestures.
 */
interface ISeekPresenter {
    val progress: Observer<Progress>
    val seekEvents: Observable<SeekEvent>
}
