/*
 * Bridges the player's VideoPlayback contract to a Cast RemoteMediaClient. It turns assigned
 * sources into remote load requests, and turns remote status, progress and metadata into Rx
 * streams. Commands arrive through the state, seek and goLive observers and go to the current
 * client. Results go out through playerState, progress, seekCompleted and onMediaInfoUpdated. The
 * remoteMediaClient setter handles listener registration, and onStart/onStop re-attach and detach
 * the listener and callback around the host lifecycle. The private isPlaying flag is shared by
 * source loading and syncState to tell stalls apart from ordinary buffering.
 */
package com.galvimex.onrewind.chromecast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.galvimex.dioptra.core.AdState
import com.galvimex.dioptra.core.AudioTrack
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
import java.util.concurrent.TimeUnit

class CastVideoPlayback : VideoPlayback<MediaInfo> {

    override val audioTrack: Subject<AudioTrack> = PublishSubject.create()

    override val availableAudioTracks: Observable<List<AudioTrack>> = BehaviorSubject.create()

    override val videoTrack: Subject<VideoTrack> = BehaviorSubject.create()

    override val availableVideoTracks: Observable<List<VideoTrack>> = BehaviorSubject.create()

    /**
     * Assigning a source publishes the current remote state first, then sends a load request
     * unless the source is a CastSource flagged ignoreLoading. With no client, nothing is loaded
     * and isPlaying is left unchanged.
     */
    override var source: Source<MediaInfo>? = null
        set(value) {
            field = value
            syncState()
            val ignoreSource = value is CastSource && value.ignoreLoading
            if (!ignoreSource) {
                remoteMediaClient?.let {
                    if (value != null) {
                        // Autoplay defaults to false when playWhenReady is null, and the start
                        // offset is set only when startTime is given.
                        val data = MediaLoadRequestData.Builder()
                            .setMediaInfo(value.stream)
                            .setAutoplay(value.playWhenReady ?: false)
                            .apply { value.startTime?.let { setCurrentTime(it) } }
                            .build()
                        it.load(data)
                    }
                    // Also runs when the new source is null, which resets isPlaying to false.
                    isPlaying = value?.playWhenReady ?: false
                }
            }
        }

    /**
     * Set from playWhenReady on load and from PLAYING/PAUSED statuses; while it is true, syncState
     * reports remote buffering as STUCK instead of BUFFERING.
     */
    private var isPlaying: Boolean = false

    // Long.MAX_VALUE is interpreted by seek() as "jump to the live edge"
    override val goLive: Observer<Unit> = object : SimpleObserver<Unit>() {
        override fun onNext(t: Unit) {
            seek(Long.MAX_VALUE)
        }
    }

    override val isPlaybackSpeedSupported: Observable<Boolean> =
        BehaviorSubject.createDefault(false)

    override val mute: Observer<Boolean> = BehaviorSubject.create()

    override val playbackSpeed: Subject<Float> = BehaviorSubject.createDefault(1f)

    override val playerState: BehaviorSubject<PlayerState> = BehaviorSubject.create()

    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create()

    override val seek: Observer<Long> = object : SimpleObserver<Long>() {
        override fun onNext(position: Long) {
            seek(position)
        }
    }

    override val seekCompleted: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Only PLAYING and PAUSED are forwarded to the remote client; any other state is ignored.
     */
    override val state: Observer<PlaybackState> = object : SimpleObserver<PlaybackState>() {
        override fun onNext(state: PlaybackState) {
            when (state) {
                PlaybackState.PLAYING -> remoteMediaClient?.play()
                PlaybackState.PAUSED -> remoteMediaClient?.pause()
            }
        }
    }

    private val progressListener: RemoteMediaClient.ProgressListener =
        RemoteMediaClient.ProgressListener { position, duration ->
            // ignore updates until both position and duration are meaningful
            if (position < MIN_PROGRESS && duration < MIN_PROGRESS) return@ProgressListener

            val mediaInfo = remoteMediaClient?.mediaInfo
            // a negative duration means a live stream; use the seekable range end instead
            val displayPosition = if (duration < 0) {
                remoteMediaClient?.approximateLiveSeekableRangeEnd ?: position
            } else {
                duration
            }
            // Both progress and buffer carry the position. Example: position 12000 and duration
            // 60000 give (12000, 12000, 60000). For a live stream with duration -1, position 85000
            // and range end 90000, the last value is 90000, and max() keeps it from ever falling
            // below the position.
            progress.onNext(
                RemoteProgress(
                    mediaInfo?.contentId,
                    position,
                    position,
                    Math.max(displayPosition, position)
                )
            )
        }

    /**
     * Swapping clients detaches the progress listener and status callback from the old client
     * before attaching them to the new one, so the old client stops feeding this playback.
     */
    var remoteMediaClient: RemoteMediaClient? = null
        set(value) {
            field?.removeProgressListener(progressListener)
            field?.unregisterCallback(remoteCallback)
            field = value
            field?.addProgressListener(progressListener, PROGRESS_TIME)
            field?.registerCallback(remoteCallback)
        }

    private val remoteCallback: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            syncState()
        }

        override fun onMetadataUpdated() {
            remoteMediaClient?.mediaInfo?.let { onMediaInfoUpdated.onNext(it) }
        }
    }

    /**
     * Unregistering first keeps the callback from being registered twice if onStart runs while it
     * is still attached.
     */
    override fun onStart() {
        remoteMediaClient?.addProgressListener(progressListener, PROGRESS_TIME)
        remoteMediaClient?.unregisterCallback(remoteCallback)
        remoteMediaClient?.registerCallback(remoteCallback)
    }

    override fun onStop() {
        remoteMediaClient?.removeProgressListener(progressListener)
        remoteMediaClient?.unregisterCallback(remoteCallback)
    }

    /**
     * Returns without emitting when no client is set. Ad playback takes priority over the media
     * player state, and unrecognised status codes map to ERROR.
     */
    private fun syncState() {
        val remote = remoteMediaClient ?: return
        val playerState = if (remote.isPlayingAd) {
            PlayerState.AD(AdState.READY)
        } else when (remote.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> {
                isPlaying = true
                PlayerState.READY(PlaybackState.PLAYING)
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                isPlaying = false
                PlayerState.READY(PlaybackState.PAUSED)
            }
            MediaStatus.PLAYER_STATE_IDLE -> PlayerState.IDLE
            MediaStatus.PLAYER_STATE_BUFFERING -> {
                if (isPlaying) PlayerState.STUCK else PlayerState.BUFFERING
            }
            MediaStatus.PLAYER_STATE_LOADING -> PlayerState.PREPARING
            else -> PlayerState.ERROR()
        }
        this.playerState.onNext(playerState)
    }

    /**
     * seekCompleted emits true when the remote result callback fires, waiting up to SEEK_TIMEOUT
     * seconds. It emits immediately when there is no client, so listeners are not left waiting.
     */
    private fun seek(position: Long) {
        remoteMediaClient?.let {
            val seek = MediaSeekOptions.Builder()
                .apply {
                    if (position == Long.MAX_VALUE) {
                        setIsSeekToInfinite(true)
                    } else {
                        setPosition(position)
                    }
                }
                .build()
            it.seek(seek).setResultCallback({
                seekCompleted.onNext(true)
            }, SEEK_TIMEOUT, TimeUnit.SECONDS)
        } ?: seekCompleted.onNext(true)
    }

    /**
     * A BehaviorSubject, so late subscribers still receive the latest MediaInfo from metadata
     * updates.
     */
    var onMediaInfoUpdated: BehaviorSubject<MediaInfo> = BehaviorSubject.create()

    companion object {
        // Interval in milliseconds between remote progress callbacks.
        private const val PROGRESS_TIME = 500L

        private const val SEEK_TIMEOUT = 3L

        private const val MIN_PROGRESS = 300L
    }
}
