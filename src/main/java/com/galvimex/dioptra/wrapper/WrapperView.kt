/*
 * FrameLayout that shows a player wrapper's view and owns the WrapperPresenter built around that
 * wrapper. On construction it makes the view fill the frame unless the view already has layout
 * params, then adds it as a child.
 */
package com.galvimex.dioptra.wrapper

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galvimex.dioptra.core.IVideoPlaybackPresenter

class WrapperView<T : PlayerWrapper>(
        context: Context,
        playerWrapper: T
) : FrameLayout(context), IVideoPlaybackPresenter<String, WrapperPresenter<T>> {

    override val presenter: WrapperPresenter<T> = WrapperPresenter(playerWrapper)

    init {
        with(playerWrapper.playerView) {
            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // addView throws if the player view already has a parent, so one playerView can back
            // only one WrapperView at a time.
            addView(this)
        }
    }
}
