/*
 * Specialises the player presenter for a wrapped player: retry clicks from the controller are
 * observed on the UI scheduler and forwarded to the wrapper's retry(). The subscription is held in
 * a CompositeDisposable created with the presenter and disposed in onDestroy after the base class
 * cleanup.
 */
package com.galvimex.onrewind.ui.player

import com.galvimex.dioptra.wrapper.WrapperPresenter
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

internal class OnRewindWrappedVideoPlayerPresenter(controller: OnRewindControllerPresenter,
                                                   playback: WrapperPresenter<OnRewindPlayerWrapper>)
    : OnRewindVideoPlayerPresenter<String, WrapperPresenter<OnRewindPlayerWrapper>>(controller, playback) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // schedulerProvider comes from the base presenter; observing on its ui() scheduler is what
        // makes retry() run there.
        disposables += controller.retryClick
                .observeOn(schedulerProvider.ui())
                .subscribe { playback.playerWrapper.retry() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        disposables.clear()
    }
}
