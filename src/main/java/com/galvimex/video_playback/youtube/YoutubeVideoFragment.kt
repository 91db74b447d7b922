/*
 * Shows one YouTube video. newInstance stores the id in the arguments. onCreateView inflates the
 * binding, and onViewCreated ties the player view to the view lifecycle and loads the video once
 * the player reports ready. onDestroyView releases the player and drops the binding, so the
 * binding is non-null only between those two callbacks.
 */
package com.galvimex.video_playback.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galvimex.video_playback.databinding.FragmentYoutubeVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays one YouTube video (id from the arguments) as soon as the player is ready. The player view
 * follows the view lifecycle and is released with it.
 */
class YoutubeVideoFragment : Fragment() {

    private var binding: FragmentYoutubeVideoBinding? = null

    /**
     * Read on every access. A bundle without the key yields an empty string, while a fragment with
     * no arguments at all makes requireArguments throw.
     */
    private val videoId: String
        get() = requireArguments().getString(ARG_VIDEO_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentYoutubeVideoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val youtubeView = binding!!.youtubeView
        // Observes the view lifecycle, not the fragment's, so the player follows the view through
        // back-stack changes.
        viewLifecycleOwner.lifecycle.addObserver(youtubeView)
        youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts from second 0.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    override fun onDestroyView() {
        // Released before the binding is dropped, while the view can still be reached.
        binding?.youtubeView?.release()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_ID = "youtube_video_id"

        fun newInstance(videoId: String): YoutubeVideoFragment = YoutubeVideoFragment().apply {
            arguments = bundleOf(ARG_VIDEO_ID to videoId)
        }
    }
}
