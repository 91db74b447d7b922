/*
 * Hosts video in a FrameLayout holding an AspectRatioFrameLayout, with a TextureView, a
 * SurfaceView or no surface chosen from an XML attribute. Assigning player detaches the surface
 * and listener from the old player and attaches them to the new one. The listener converts each
 * video size into an aspect ratio for the content frame. The presenter is built lazily with this
 * view, and its initializePlayer assigns player.
 */
package com.galvimex.dioptra.exo

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.VideoSize
import com.galvimex.dioptra.core.IVideoPlaybackPresenter

open class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IVideoPlaybackPresenter<Uri, ExoPlayerPresenter> {
    /**
     * Created on first access, which also builds a track selector parameter set from this view's
     * context and installs the process-wide cookie handler.
     */
    override val presenter: ExoPlayerPresenter by lazy { ExoPlayerPresenter(this) }

    /**
     * The [ExoPlayer] rendered by this view, or null if no player is attached.
     * Must be set on the main thread.
     */
    var player: ExoPlayer? = null
        set(newPlayer) {
            // Must be called on the main thread with a player whose application looper is the main
            // looper; otherwise checkState throws IllegalStateException and checkArgument throws
            // IllegalArgumentException.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                newPlayer == null || newPlayer.applicationLooper == Looper.getMainLooper()
            )
            val oldPlayer = field
            if (oldPlayer === newPlayer) {
                return
            }
            // The old player releases the surface and stops sending size events before the new
            // player takes both.
            val surface = videoSurfaceView
            oldPlayer?.let {
                it.removeListener(componentListener)
                if (surface is TextureView) {
                    it.clearVideoTextureView(surface)
                } else if (surface is SurfaceView) {
                    it.clearVideoSurfaceView(surface)
                }
            }
            field = newPlayer
            newPlayer?.let {
                if (surface is TextureView) {
                    it.setVideoTextureView(surface)
                } else if (surface is SurfaceView) {
                    it.setVideoSurfaceView(surface)
                }
                it.addListener(componentListener)
            }
        }

    /**
     * Stored only in contentFrame; there is no separate backing field.
     */
    var resizeMode: Int
        get() = contentFrame.resizeMode
        set(value) {
            contentFrame.resizeMode = value
        }


    /**
     * Returns the surface view onto which video is rendered, if one is attached, Otherwise returns
     * null.
     */
    var videoSurfaceView: View? = null
        private set

    private lateinit var contentFrame: AspectRatioFrameLayout
    private val componentListener = ComponentListener()

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExoPlayerView, 0, 0)
        // Defaults apply when the attributes are absent: a TextureView surface and resize mode 0.
        var surfaceType = SURFACE_TYPE_TEXTURE_VIEW
        var resizeMode = 0
        try {
            surfaceType = typedArray.getInt(R.styleable.ExoPlayerView_surface_type, surfaceType)
            resizeMode = typedArray.getInt(
                R.styleable.ExoPlayerView_resize_mode,
                resizeMode
            )
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        val params = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        contentFrame = AspectRatioFrameLayout(context)
        addView(contentFrame, params)
        setResizeModeRaw(contentFrame, resizeMode)

        // With SURFACE_TYPE_NONE, videoSurfaceView stays null and the player setter attaches no
        // surface. Otherwise the surface is inserted at index 0, beneath any other children of
        // contentFrame.
        if (surfaceType != SURFACE_TYPE_NONE) {
            val params = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            videoSurfaceView =
                if (surfaceType == SURFACE_TYPE_TEXTURE_VIEW) TextureView(context) else SurfaceView(
                    context
                )
            videoSurfaceView!!.layoutParams = params
            contentFrame.addView(videoSurfaceView, 0)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val view = videoSurfaceView
        // A SurfaceView child gets the same visibility directly; a TextureView child is left to
        // follow its parent.
        if (view is SurfaceView) {
            view.setVisibility(visibility)
        }
    }

    /**
     * Sets a listener for aspect ratio changes.
     *
     * @param listener The aspect ratio listener.
     */
    fun setAspectRatioListener(listener: AspectRatioFrameLayout.AspectRatioListener) {
        contentFrame.setAspectRatioListener(listener)
    }

    private inner class ComponentListener : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // A zero width or height gives 1f, which avoids dividing by zero. Otherwise, for
            // example, 1920x1080 with a pixel ratio of 1 gives about 1.778.
            val aspectRatio = if (videoSize.height == 0 || videoSize.width == 0)
                1f
            else
                videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height

            contentFrame.setAspectRatio(aspectRatio)
        }
    }

    companion object {
        private const val SURFACE_TYPE_NONE = 0
        private const val SURFACE_TYPE_SURFACE_VIEW = 1
        private const val SURFACE_TYPE_TEXTURE_VIEW = 2

        /**
         * Moves [player] from [oldPlayerView] to [newPlayerView]. The old view is detached from
         * the player.
         */
        fun switchTargetView(
            player: ExoPlayer,
            oldPlayerView: ExoPlayerView?,
            newPlayerView: ExoPlayerView?
        ) {
            // The new view is assigned first. The old view's clear call then removes only its own
            // surface, which the player clears only when it is the one currently set, so the new
            // surface stays attached.
            if (oldPlayerView === newPlayerView) {
                return
            }

            newPlayerView?.player = player
            oldPlayerView?.player = null
        }

        private fun setResizeModeRaw(aspectRatioFrame: AspectRatioFrameLayout, resizeMode: Int) {
            aspectRatioFrame.resizeMode = resizeMode
        }
    }
}
