package com.galvimex.dioptra.dm

// Stand-in: no Dailymotion player SDK is available to this build. This view plays nothing: it
// shows the Dailymotion video id it was given and reports that the video cannot be played.

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.IVideoPlaybackPresenter
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DmPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IVideoPlaybackPresenter<String, DmPlayerView.DmPlayback> {

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    override val presenter = DmPlayback()

    init {
        setBackgroundColor(Color.BLACK)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Keeps the source and reports IDLE for none, or ERROR for a video id (it cannot be played).
     */
    inner class DmPlayback : VideoPlayback<String> {
        override var source: Source<out String>? = null
            set(value) {
                field = value
                val videoId = value?.stream
                label.text = videoId?.let { "Dailymotion: $it" } ?: ""
                if (videoId == null) {
                    playerState.onNext(PlayerState.IDLE)
                } else {
                    playerState.onNext(PlayerState.ERROR(UnsupportedOperationException("Dailymotion playback is not available: $videoId")))
                }
            }

        override val progress: Observable<Progress> = Observable.never()
        override val playerState: BehaviorSubject<PlayerState> = BehaviorSubject.createDefault(PlayerState.IDLE)
        override val seekCompleted: PublishSubject<Boolean> = PublishSubject.create()

        override val state: Observer<PlaybackState> = object : SimpleObserver<PlaybackState>() {
            override fun onNext(t: PlaybackState) = Unit
        }
        override val seek: Observer<Long> = object : SimpleObserver<Long>() {
            override fun onNext(t: Long) {
                seekCompleted.onNext(true)
            }
        }
        override val goLive: Observer<Unit> = object : SimpleObserver<Unit>() {
            override fun onNext(t: Unit) {
                seekCompleted.onNext(true)
            }
        }
        override val mute: Observer<Boolean> = object : SimpleObserver<Boolean>() {
            override fun onNext(t: Boolean) = Unit
        }

        override val isPlaybackSpeedSupported: Observable<Boolean> = Observable.just(false)
        override val playbackSpeed: Subject<Float> = BehaviorSubject.createDefault(1f)
        override val availableVideoTracks: Observable<List<VideoTrack>> = Observable.just(emptyList())
        override val videoTrack: Subject<VideoTrack> = BehaviorSubject.create()
        override val availableAudioTracks: Observable<List<AudioTrack>> = Observable.just(emptyList())
        override val audioTrack: Subject<AudioTrack> = BehaviorSubject.create()
    }
}
