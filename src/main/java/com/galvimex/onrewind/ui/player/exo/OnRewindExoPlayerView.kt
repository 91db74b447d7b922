package com.galvimex.onrewind.ui.player.exo

import android.content.Context
import android.util.AttributeSet
import com.galvimex.dioptra.exo.ExoPlayerPresenter
import com.galvimex.dioptra.exo.ExoPlayerView

class OnRewindExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExoPlayerView(context, attrs, defStyleAttr) {

    /**
     * Built once per view, so every presenter read returns this same instance.
     */
    override val presenter: ExoPlayerPresenter = OnRewindExoPlayerPresenter(this)
}
