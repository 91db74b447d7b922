/*
 * Plays video through a local OnRewindExoPlayerView and draws an overlay over it while playback
 * runs on a cast device. The local player's presenter and a new CastVideoPlayback are combined
 * into one CastCompositeVideoPlayback. Its playback type stream toggles the overlay, and its
 * remote media info stream fills the overlay title and image. Every subscription sits in one
 * CompositeDisposable, cleared on detach and renewed on attach.
 */
package com.galvimex.onrewind.chromecast

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.galvimex.dioptra.core.IVideoPlaybackPresenter
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.bindings.ImageBindings
import com.galvimex.onrewind.ui.player.exo.OnRewindExoPlayerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CastCompositePlayerView(context: Context,
                              localPlayback: OnRewindExoPlayerView = OnRewindExoPlayerView(context)) :
    FrameLayout(context), IVideoPlaybackPresenter<Uri, CastCompositeVideoPlayback> {

    private val castOverlay: View
    private val disposables = CompositeDisposable()
    override val presenter = CastCompositeVideoPlayback(
            localPlayback.presenter,
            CastVideoPlayback()
    )

    init {
        // The player is added before the overlay is inflated into this view, so the overlay is
        // drawn on top.
        addView(localPlayback, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        LayoutInflater.from(getContext()).inflate(R.layout.onrewind_cast_player_view_overlay, this)
        castOverlay = findViewById(R.id.castOverlay)
        subscribeOverlay()
    }

    private fun subscribeOverlay() {
        disposables += presenter.playbackType.subscribe({
            castOverlay.visibility = if (it == PlaybackType.REMOTE) View.VISIBLE else View.GONE
        })

        val castOverlayTitle: TextView = castOverlay.findViewById(R.id.castOverlayTitle)
        val castOverlayImage: ImageView = castOverlay.findViewById(R.id.castOverlayImage)

        disposables += presenter.remoteMediaInfo
                .map(::asCastPlaceholderInfo)
                .subscribe({ placeholderInfo ->
                    placeholderInfo.videoTitle?.let {
                        castOverlayTitle.text = it
                    }
                    // The image hides when there is no URL, but the loader is still called with
                    // null.
                    castOverlayImage.visibility = if (placeholderInfo.imageUrl != null) View.VISIBLE else View.GONE
                    ImageBindings.loadCenterCropped(castOverlayImage, placeholderInfo.imageUrl)
                })
    }

    private fun asCastPlaceholderInfo(mediaInfo: MediaInfo): CastPlaceholderInfo {
        val videoTitle = mediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE)

        // getOrNull(0) yields null for an empty image list, as the safe calls do for missing
        // metadata.
        val imageUrl = mediaInfo.metadata?.images?.getOrNull(0)?.url?.toString()
        return CastPlaceholderInfo(videoTitle, imageUrl)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Empty only after a detach cleared it, so the first attach after init does not subscribe
        // twice.
        if (disposables.size() == 0) {
            subscribeOverlay()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Subscriptions are made in init and again when the view is attached after a detach.
        destroy()
    }

    private fun destroy() {
        // clear disposes the subscriptions but keeps the container usable, which the attach
        // re-subscribe relies on.
        disposables.clear()
    }

    data class CastPlaceholderInfo(val videoTitle: String?, val imageUrl: String?)
}
