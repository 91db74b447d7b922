/*
 * Drives an ExoPlayer for an ExoPlayerView and exposes its controls and state as RxJava subjects
 * and observers. Setting source releases any current player, then builds a new one through
 * initializePlayer, which picks a DASH, SmoothStreaming, HLS or progressive media source from the
 * URI. Lifecycle callbacks create and release the player. releasePlayer saves the position, the
 * track selector parameters and the speed so the next initializePlayer can restore them. Commands
 * arrive through observers such as seek, state and mute. Player events come back through
 * PlayerEventListener into playerState and the track lists, and a progress stream is polled every
 * 250 ms between onStart and onStop.
 */
package com.galvimex.dioptra.exo

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.Track
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * schedulerProvider supplies the ui scheduler for track selection and player reads, and the
 * computation scheduler for the progress timer.
 */
@Suppress("TooManyFunctions")
open class ExoPlayerPresenter(
    private val playerView: ExoPlayerView,
    private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : VideoPlayback<Uri> {
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Each part runs only when needed. The data source factory and the player are built only when
     * absent, but with a non-null source the media source is rebuilt and prepare is called on
     * every call. That is how the state observer and onPlayerError re-prepare an existing idle
     * player.
     */
    private fun initializePlayer() {
        if (dataSourceFactory == null) {
            dataSourceFactory = createDataSourceFactory()
        }
        if (exoPlayer == null) {
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val renderersFactory = DefaultRenderersFactory(playerView.context)
            // Each player gets a fresh selector. The parameters saved by releasePlayer, including
            // overrides and a disabled audio renderer from mute, are copied back so those choices
            // survive a rebuild.
            trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
            trackSelectorParameters?.let(trackSelector!!::setParameters)
            lastSeenTrackGroupArray = null

            exoPlayer = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector!!)
                .build()
                .also { exoPlayer ->
                    exoPlayer.addListener(PlayerEventListener())
                    // startAutoPlay holds the last playWhenReady reported by PlayerEventListener
                    // or taken from the source, so a rebuilt player resumes or stays paused as
                    // before.
                    exoPlayer.playWhenReady = startAutoPlay
                    // DefaultTrackSelector extends MappingTrackSelector, so this cast holds for
                    // the selector created above.
                    exoPlayer.addAnalyticsListener(EventLogger(trackSelector as MappingTrackSelector))
                    // Restores the speed that releasePlayer captured from the previous player.
                    exoPlayer.playbackParameters = playbackParameters
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MOVIE)
                        .build()
                    // Passing true makes the player request and handle audio focus itself.
                    exoPlayer.setAudioAttributes(audioAttributes, true)
                }
            playerView.player = exoPlayer
        }
        // Copied to a local so the mutable property can be smart-cast after the null check.
        val houseSource = source
        if (houseSource != null) {
            val mediaSource = buildMediaSource(houseSource.stream, null)
            this.mediaSource = mediaSource
            // With a saved point, for example window 0 at 42000 ms after a stop, the player seeks
            // there and setMediaSource is told not to reset, so playback resumes at 42000 ms.
            // Without one, resetPosition is true and playback starts at the default position.
            val haveStartPosition = startPosition != C.TIME_UNSET
            if (haveStartPosition) {
                if (startWindow != C.INDEX_UNSET) {
                    exoPlayer?.seekTo(startWindow, startPosition)
                } else {
                    exoPlayer?.seekTo(startPosition)
                }
            }
            exoPlayer?.setMediaSource(mediaSource, !haveStartPosition)
            exoPlayer?.prepare()
        }
    }

    override var source: Source<out Uri>? = null
        set(value) {
            // Assigning an equal source does nothing. A new source releases the old player, then
            // discards the position that releasePlayer just saved, so the new media starts fresh.
            // The field must be stored before initializePlayer, because that method reads source.
            // A null value leaves no player until a lifecycle call builds one without media. A
            // null startTime means the default start position.
            if (field != value) {
                releasePlayer()
                clearStartPosition()
                // playWhenReady is copied only when the source provides it; otherwise the previous
                // autoplay intent is kept.
                value?.playWhenReady?.run { startAutoPlay = this }
                field = value
                value?.let {
                    startPosition = it.startTime ?: C.TIME_UNSET
                    initializePlayer()
                }
            }
        }

    private var exoPlayer: ExoPlayer? = null

    /**
     * The order matters. Selector parameters, position and speed are read from the live player
     * before release, because afterwards the references are nulled and initializePlayer has only
     * these saved copies.
     */
    private fun releasePlayer() {
        updateTrackSelectorParameters()
        updateStartPosition()

        // With no live player this resets the speed to PlaybackParameters.DEFAULT instead of
        // keeping the last saved value.
        playbackParameters = exoPlayer?.playbackParameters ?: PlaybackParameters.DEFAULT

        exoPlayer?.release()
        exoPlayer = null
        mediaSource = null
        trackSelector = null
    }

    private var trackSelector: DefaultTrackSelector? = null
    private var lastSeenTrackGroupArray: TrackGroupArray? = null
    /**
     * Starts true, so a source that gives no playWhenReady plays automatically.
     */
    private var startAutoPlay = true
    /**
     * startWindow and startPosition hold the resume point. C.INDEX_UNSET and C.TIME_UNSET mean
     * none, and initializePlayer seeks only when startPosition is set.
     */
    private var startWindow = C.INDEX_UNSET
    private var startPosition: Long = C.TIME_UNSET

    private var dataSourceFactory: DataSource.Factory? = null
    private var mediaSource: MediaSource? = null
    /**
     * Defaults are built from the view's context. The live selector's parameters replace them on
     * each release, and the next selector receives them.
     */
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? =
        DefaultTrackSelector.ParametersBuilder(context).build()
    private var playbackParameters: PlaybackParameters = PlaybackParameters.DEFAULT

    private fun updateTrackSelectorParameters() {
        trackSelector?.let {
            trackSelectorParameters = it.parameters
        }
    }

    private fun clearStartPosition() {
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Saves the current item index and the content position, held at zero or above; for example
     * -120 becomes 0.
     */
    private fun updateStartPosition() {
        exoPlayer?.let {
            startWindow = it.currentMediaItemIndex
            startPosition = max(0, it.contentPosition)
        }
    }

    private val context: Context
        get() = playerView.context

    /**
     * Open so a subclass can supply another DataSource.Factory. initializePlayer calls it once,
     * the first time it runs; releasePlayer never clears the result, so it is reused for every
     * later player.
     */
    protected open fun createDataSourceFactory(): DataSource.Factory {
        return DefaultHttpDataSource.Factory().apply {
            setUserAgent(Util.getUserAgent(playerView.context, "DioptraExo"))
        }
    }

    /**
     * Installs the shared CookieManager as the process-wide CookieHandler that HttpURLConnection,
     * and so DefaultHttpDataSource, consults for cookies. The identity check skips reinstalling it
     * for every presenter, but any other default handler is replaced.
     */
    init {
        if (CookieHandler.getDefault() !== DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }
    }

    /**
     * Holds the subscriptions the presenter makes on its own subjects; only onDestroy disposes
     * them.
     */
    private val disposables = CompositeDisposable()

    private var isMuted = false
    /**
     * Acts only on a change, so sending the same value twice leaves the selector untouched.
     */
    private fun setMuted(value: Boolean) {
        if (isMuted != value) {
            isMuted = value
            updateMuteState()
        }
    }

    /**
     * Mutes by disabling the audio renderer in the track selector rather than by changing volume.
     * The loop keeps the last audio renderer; for example, types [video, audio, text, audio] give
     * index 3. It returns early when there is no selector, no mapped track info yet or no audio
     * renderer. onTracksChanged calls it again, so a mute set before tracks are known is applied
     * once they are.
     */
    private fun updateMuteState() {
        val tr = trackSelector ?: return
        val info = tr.currentMappedTrackInfo ?: return
        var audioRendererIndex: Int = -1
        var rendererIndex = 0
        val count = info.rendererCount
        while (rendererIndex < count) {
            if (info.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO) {
                audioRendererIndex = rendererIndex
            }
            rendererIndex += 1
        }
        if (audioRendererIndex < 0) {
            return
        }
        val params = tr
            .buildUponParameters()
            .setRendererDisabled(audioRendererIndex, isMuted)
        tr.setParameters(params)
    }

    override val mute = object : SimpleObserver<Boolean>() {
        override fun onNext(value: Boolean) {
            setMuted(value)
        }
    }

    override val isPlaybackSpeedSupported: Observable<Boolean> = Observable.just(true)

    /**
     * Starts at 1.0. The subscription made here fires at once with 1F while no player exists,
     * which does nothing. Later values replace the player's PlaybackParameters only when the speed
     * differs: 1.5 replaces 1.0, and a repeated 1.5 is skipped.
     */
    override val playbackSpeed: BehaviorSubject<Float> = BehaviorSubject.createDefault(1F)
        .apply {
            disposables += this@apply
                .subscribe {
                    if (exoPlayer?.playbackParameters?.speed != it) {
                        exoPlayer?.playbackParameters = PlaybackParameters(it)
                    }
                }
        }

    override val availableAudioTracks = BehaviorSubject.create<List<AudioTrack>>()
    /**
     * Each audio choice is applied on the ui scheduler through selectTrack. onTracksChanged also
     * pushes the selected audio track here, which runs selectTrack for it and pins an override
     * unless a matching one already exists.
     */
    override val audioTrack = BehaviorSubject.create<AudioTrack>()
        .apply {
            disposables += this@apply
                .observeOn(schedulerProvider.ui())
                .subscribe { selectTrack(it, C.TRACK_TYPE_AUDIO) }
        }

    /**
     * An adaptive track clears any override on every renderer of trackType, handing the choice
     * back to the adaptive selector. A fixed track reads the group and format indices that
     * asVideoTrack or asAudioTrack stored in params and pins them with a SelectionOverride. A
     * track without those Int params is ignored.
     */
    private fun selectTrack(track: Track, trackType: Int) {
        val tr = trackSelector ?: return
        val info = tr.currentMappedTrackInfo ?: return
        if (track.isAdaptive) {
            (0 until info.rendererCount).forEach { rendererIndex ->
                if (info.getRendererType(rendererIndex) == trackType) {
                    val trackGroups = info.getTrackGroups(rendererIndex)
                    val override = tr.parameters.getSelectionOverride(rendererIndex, trackGroups)
                    if (override != null) {
                        val params = tr
                            .buildUponParameters()
                            .clearSelectionOverride(rendererIndex, trackGroups)
                        tr.setParameters(params)
                    }
                }
            }
        } else {
            val formatIndex = (track.params[PARAM_FORMAT_INDEX] as? Int) ?: return
            val groupIndex = (track.params[PARAM_GROUP_INDEX] as? Int) ?: return
            (0 until info.rendererCount).forEach { rendererIndex ->
                if (info.getRendererType(rendererIndex) == trackType) {
                    val trackGroups = info.getTrackGroups(rendererIndex)
                    val override = tr.parameters.getSelectionOverride(rendererIndex, trackGroups)
                    // Checks the indices against this renderer's groups; for example, groupIndex 1
                    // with a single group skips the renderer. The override is replaced only when
                    // it does not already cover the requested group and format.
                    if (groupIndex < trackGroups.length && formatIndex < trackGroups[groupIndex].length) {
                        if (override == null || override.groupIndex != groupIndex || !override.containsTrack(formatIndex)) {
                            val selectionOverride = SelectionOverride(groupIndex, formatIndex)
                            val params = tr
                                .buildUponParameters()
                                .setSelectionOverride(rendererIndex, trackGroups, selectionOverride)
                            tr.setParameters(params)
                        }
                        // forEach is inline, so this return leaves selectTrack: only the first
                        // renderer of this type that fits the indices is changed.
                        return
                    }
                }
            }
        }
    }

    /**
     * Seeks, then emits progress at once instead of waiting for the next 250 ms poll, but only
     * when the duration is known. seekCompleted fires even when no player exists.
     */
    override val seek = object : SimpleObserver<Long>() {
        override fun onNext(value: Long) {
            exoPlayer?.let {
                it.seekTo(value)
                progress(it)?.run { this@ExoPlayerPresenter.progress.onNext(this) }
            }
            seekCompleted.onNext(true)
        }
    }

    override val goLive = object : SimpleObserver<Unit>() {
        override fun onNext(value: Unit) {
            // Moves to the player's default position, which for a live stream is its live default,
            // and reports completion the same way seek does.
            exoPlayer?.seekToDefaultPosition()
            seekCompleted.onNext(true)
        }
    }

    override val state = object : SimpleObserver<PlaybackState>() {
        override fun onNext(value: PlaybackState) {
            // The player's own state takes priority over the request. ENDED rewinds to 0 and IDLE
            // re-runs initializePlayer, both ignoring value. Only in other states do PLAYING and
            // PAUSED toggle playWhenReady, and pausing also saves the resume point. Other
            // PlaybackState values do nothing.
            when {
                exoPlayer?.playbackState == Player.STATE_ENDED -> exoPlayer?.seekTo(0)
                exoPlayer?.playbackState == Player.STATE_IDLE -> initializePlayer()
                else -> when (value) {
                    PlaybackState.PLAYING -> exoPlayer?.playWhenReady = true
                    PlaybackState.PAUSED -> {
                        exoPlayer?.playWhenReady = false
                        updateStartPosition()
                    }
                    else -> Unit
                }
            }
        }
    }

    private var updateDisposable: Disposable? = null
    /**
     * Receives ticks from the interval started in onStart; each tick triggers one progress read.
     */
    private var updateProgressSubj = BehaviorSubject.create<Long>()

    override val progress: PublishSubject<Progress> = PublishSubject.create<Progress>()
        .apply {
            // Each tick becomes a deferred read of the player on the ui scheduler, since ExoPlayer
            // must be accessed from its application thread. A tick emits nothing when there is no
            // player or the duration is unknown.
            updateProgressSubj.flatMap {
                Observable.defer {
                    exoPlayer?.let { progress(it) }
                        ?.let { Observable.just(it) }
                        ?: Observable.empty()
                }.subscribeOn(schedulerProvider.ui())
            }.subscribe(this)
        }

    /**
     * A BehaviorSubject, so a new subscriber receives the latest state at once.
     */
    override val playerState = BehaviorSubject.create<PlayerState>()

    /**
     * Returns true only for a source-type ExoPlaybackException with a BehindLiveWindowException
     * somewhere in its cause chain. The chain is walked one cause at a time until it ends.
     */
    private fun isBehindLiveWindow(e: PlaybackException): Boolean {
        if (e !is ExoPlaybackException || e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * Video choices go through selectTrack on the ui scheduler, just as audio choices do.
     */
    override val videoTrack: Subject<VideoTrack> = BehaviorSubject.create<VideoTrack>()
        .apply {
            disposables += this@apply
                .observeOn(schedulerProvider.ui())
                .subscribe { selectTrack(it, C.TRACK_TYPE_VIDEO) }
        }
    override val availableVideoTracks = BehaviorSubject.create<List<VideoTrack>>()
    override val seekCompleted = PublishSubject.create<Boolean>()

    override fun onStart() {
        // From API 24 the player is created in onStart and released in onStop, because a paused
        // activity can still be visible in multi-window mode. At API 23 and below, onResume and
        // onPause do this instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
        val up = updateProgressSubj
        // Ticks every 250 ms with no initial delay on every API level, until onStop disposes the
        // interval.
        updateDisposable = Observable.interval(0L, 250L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .subscribe { up.onNext(it) }
    }

    override fun onResume() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        updateDisposable?.dispose()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, speed and track choices pushed into the subjects are no longer applied.
        disposables.dispose()
    }

    @Suppress("DEPRECATION")
    private fun buildMediaSource(uri: Uri, overrideExtension: String?): MediaSource {
        @C.ContentType val type = Util.inferContentType(uri.buildUpon().clearQuery().build(), overrideExtension)
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory!!)
                .setManifestParser(FilteringManifestParser(DashManifestParser(), null))
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_MPD)
                        .build()
                )
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory!!)
                .setManifestParser(FilteringManifestParser(SsManifestParser(), null))
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory!!)
                .setPlaylistParserFactory(DefaultHlsPlaylistParserFactory())
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build()
                )
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(MediaItem.fromUri(uri))
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    private fun isTrackSelected(
        tracks: Tracks,
        group: TrackGroup,
        trackIndex: Int
    ): Boolean {
        // Matches the group by identity, so it must be the same TrackGroup object the selector
        // mapped.
        return tracks.groups.any {
            it.mediaTrackGroup === group && it.isTrackSelected(trackIndex)
        }
    }

    /**
     * Returns null while the duration is C.TIME_UNSET. Otherwise the position is held within [0,
     * duration]; for example, 65000 with a 60000 duration gives 60000. The buffered position is
     * passed through unchanged.
     */
    private fun progress(exoPlayer: ExoPlayer): Progress? {
        val d = exoPlayer.duration
        return if (d != C.TIME_UNSET) {
            val cp = min(max(exoPlayer.contentPosition, 0), d)
            val bp = exoPlayer.bufferedPosition
            Progress(cp, bp, d)
        } else {
            null
        }
    }

    private inner class PlayerEventListener : Player.Listener {
        @Suppress("DEPRECATION")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Records playWhenReady into startAutoPlay, so a rebuilt player keeps the same play
            // intent. READY splits into PLAYING or PAUSED. BUFFERING while playback is wanted is
            // reported as STUCK, and while paused as BUFFERING.
            startAutoPlay = playWhenReady
            val state = when (playbackState) {
                Player.STATE_READY -> PlayerState.READY(if (playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSED)
                Player.STATE_BUFFERING -> if (playWhenReady) PlayerState.STUCK else PlayerState.BUFFERING
                Player.STATE_ENDED -> PlayerState.ENDED
                Player.STATE_IDLE -> PlayerState.IDLE
                else -> PlayerState.IDLE
            }
            playerState.onNext(state)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // After an error, a position jump is saved as the resume point, so the next re-prepare
            // starts there.
            if (exoPlayer?.playerError != null) {
                updateStartPosition()
            }
        }

        override fun onPlayerError(e: PlaybackException) {
            // Behind the live window, the saved point is dropped and the player is re-prepared, so
            // it rejoins at the default position. Any other error keeps the current position for a
            // later retry through state. ERROR is emitted in both cases.
            if (isBehindLiveWindow(e)) {
                clearStartPosition()
                initializePlayer()
            } else {
                updateStartPosition()
            }
            playerState.onNext(PlayerState.ERROR(e))
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Reapplies mute first, so a mute requested before tracks existed takes effect. The
            // method then rebuilds both track lists from the selector's mapped info on every
            // change and returns without emitting while that info is null.
            updateMuteState()

            val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return

            // The video list always begins with VideoTrack.AUTO, which stays current unless a
            // selection override names one of the tracks.
            val videoTracks: MutableList<VideoTrack> = mutableListOf(VideoTrack.AUTO)
            val audioTracks: MutableList<AudioTrack> = mutableListOf()

            var currentVideoTrack: VideoTrack = VideoTrack.AUTO
            var currentAudioTrack: AudioTrack? = null

            (0 until mappedTrackInfo.rendererCount).forEach { rendererIndex ->
                val trackType = mappedTrackInfo.getRendererType(rendererIndex)
                if (trackType == C.TRACK_TYPE_VIDEO) {
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                    val selectionOverride =
                        trackSelector?.parameters?.getSelectionOverride(rendererIndex, trackGroupArray)
                    (0 until trackGroupArray.length).forEach { trackGroupIndex ->
                        val group = trackGroupArray[trackGroupIndex]
                        (0 until group.length).forEach { trackIndex ->
                            val format = group.getFormat(trackIndex)
                            videoTracks += format.asVideoTrack(trackIndex, trackGroupIndex)
                            if (selectionOverride != null &&
                                selectionOverride.groupIndex == trackGroupIndex &&
                                selectionOverride.tracks.contains(trackIndex)
                            ) {
                                currentVideoTrack = format.asVideoTrack(trackIndex, trackGroupIndex)
                            }
                        }
                    }
                }

                if (trackType == C.TRACK_TYPE_AUDIO) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    (0 until trackGroups.length).forEach { trackGroupIndex ->
                        val trackGroup = trackGroups[trackGroupIndex]
                        (0 until trackGroup.length).forEach { trackIndex ->
                            val format = trackGroup.getFormat(trackIndex)
                            audioTracks += format.asAudioTrack(trackIndex, trackGroupIndex)

                            // The current audio track is whichever one Tracks reports as selected,
                            // not an override.
                            if (isTrackSelected(
                                    tracks,
                                    trackGroup,
                                    trackIndex
                                )
                            ) {
                                currentAudioTrack = format.asAudioTrack(trackIndex, trackGroupIndex)
                            }
                        }
                    }
                }
            }

            // Video emits a current track even when it is AUTO. The audio current track is emitted
            // only when one is actually selected.
            availableVideoTracks.onNext(videoTracks)
            videoTrack.onNext(currentVideoTrack)

            availableAudioTracks.onNext(audioTracks)
            currentAudioTrack?.run { audioTrack.onNext(this) }
        }
    }

    companion object {
        /**
         * One manager per process; ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain
         * matches the server that sent them.
         */
        private val DEFAULT_COOKIE_MANAGER: CookieManager

        init {
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            DEFAULT_COOKIE_MANAGER = cookieManager
        }
    }
}

/**
 * Keys under which asVideoTrack and asAudioTrack store indices in Track.params, for selectTrack to
 * read back.
 */
private const val PARAM_FORMAT_INDEX = "com.galvimex.dioptra.FORMAT_INDEX"
private const val PARAM_GROUP_INDEX = "com.galvimex.dioptra.GROUP_INDEX"

/**
 * Every format becomes a non-adaptive track carrying its indices. For example, format 2 of group 0
 * gives params {FORMAT_INDEX=2, GROUP_INDEX=0}, which selectTrack turns into SelectionOverride(0,
 * 2).
 */
internal fun Format.asVideoTrack(formatIndex: Int, groupIndex: Int): VideoTrack {
    return VideoTrack(
            id = id,
            width = width,
            height = height,
            bitrate = bitrate,
            isAdaptive = false,
            params = mapOf(PARAM_FORMAT_INDEX to formatIndex, PARAM_GROUP_INDEX to groupIndex)
    )
}

/**
 * Same index params as asVideoTrack. The format's label becomes name and its language becomes
 * lang.
 */
internal fun Format.asAudioTrack(formatIndex: Int, groupIndex: Int): AudioTrack {
    return AudioTrack(
            id = id,
            name = label,
            lang = language,
            channelCount = channelCount,
            sampleRate = sampleRate,
            params = mapOf(PARAM_FORMAT_INDEX to formatIndex, PARAM_GROUP_INDEX to groupIndex)
    )
}
