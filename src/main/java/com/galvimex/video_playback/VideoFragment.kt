/*
 * Picks the player fragment for a VOD item. A YouTube video id selects the YouTube player.
 * Otherwise the OnRewind player is built with the injected account key and either an event id or a
 * direct video URL.
 */
package com.galvimex.video_playback

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galvimex.core.di.OnRewindAccountKey
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.video_playback.entity.VodUI
import com.galvimex.video_playback.youtube.YoutubeVideoFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {

    override val viewModel: VideoFragmentViewModel by viewModels()

    /**
     * Hilt fills this lateinit key, so it must be injected before createPlayerInstance runs.
     */
    @Inject
    @OnRewindAccountKey
    lateinit var onrewindAccountKey: String

    override fun createPlayerInstance(data: VodUI): Fragment {
        if (data.youtubeVideoId != null) {
            return YoutubeVideoFragment.newInstance(data.youtubeVideoId)
        }
        return OnRewindPlayerFragment.newInstance(PlayerParameters.Builder()
            .setAccountKey(onrewindAccountKey)
            .also { builder ->
                if (data.eventId != null) {
                    builder.setEventId(data.eventId)
                } else {
                    builder.setDirectVideoUrl(data.url)
                }
            }
            .build())
    }
}
