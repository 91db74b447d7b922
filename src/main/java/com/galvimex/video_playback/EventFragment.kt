/*
 * Picks the player for an event screen. It uses a YouTube fragment when the event has a YouTube
 * id. Otherwise it uses an OnRewind player built from the event id, the injected account key and
 * every listed stream.
 */
package com.galvimex.video_playback

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galvimex.core.di.OnRewindAccountKey
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.video_playback.entity.EventUI
import com.galvimex.video_playback.youtube.YoutubeVideoFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment() {

    @Inject
    @OnRewindAccountKey
    lateinit var onrewindAccountKey: String

    override val viewModel: EventFragmentViewModel by viewModels()

    override fun createPlayerInstance(data: EventUI): Fragment {
        val youtubeId = data.youtubeVideoId
        // A YouTube id takes precedence, and the event's OnRewind streams are ignored in that
        // case.
        return if (youtubeId != null) {
            YoutubeVideoFragment.newInstance(youtubeId)
        } else {
            val parametersBuilder = PlayerParameters.Builder()
                .setEventId(data.eventId)
                .setAccountKey(onrewindAccountKey)
            data.onRewindStreams.forEach {
                parametersBuilder.addStreamInfo(it)
            }

            OnRewindPlayerFragment.newInstance(parametersBuilder.build())
        }
    }
}
