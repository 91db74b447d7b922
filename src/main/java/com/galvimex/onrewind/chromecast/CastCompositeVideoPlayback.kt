/*
 * Switches a composite player between a local player and a Cast player as Cast sessions start and
 * end, carrying the playback position across each switch. Session callbacks reach onSessionStarted
 * or onSessionFinished, which save the latest progress and emit a new playback type. The
 * playbackType subscriber in init then reassigns source, and the source setter rebuilds it for
 * whichever side is now active. Media already on the receiver is captured in lastRemoteSource and
 * used by the next remote build. The session listener is registered only between onResume and
 * onPause.
 */
package com.galvimex.onrewind.chromecast

import android.net.Uri
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.composite.CompositeVideoPlayback
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.onrewind.ui.player.OnRewindSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

class CastCompositeVideoPlayback(localPlayback: VideoPlayback<Uri>, remotePlayback: CastVideoPlayback)
	: CompositeVideoPlayback<Uri, MediaInfo>(localPlayback, remotePlayback) {

	/**
	 * Latest MediaInfo sent to or reported by the receiver; being a BehaviorSubject, it replays
	 * the last value to new subscribers.
	 */
	private val _remoteMediaInfo = BehaviorSubject.create<MediaInfo>()
	val remoteMediaInfo: Observable<MediaInfo>
		get() = _remoteMediaInfo

	private val castContext: CastContext by lazy { CastContext.getSharedInstance()!! }
	private val castSessionListener = CastSessionListener()
	/**
	 * Last progress value that passed the content filter in init; setPlaybackType reads it to
	 * remember the position.
	 */
	private val currentProgress = BehaviorSubject.create<Progress>()

	override var source: Source<out Uri>? = null
		set(value) {
			field = value
			if (playbackType.value == PlaybackType.LOCAL) {
				val local = rebuildSourceForLocal(value)
				localPlayback.source = local
			} else {
				val remote = buildForRemote(value, lastRemoteSource)
				remotePlayback.source = remote

				if (remote != null) {
					_remoteMediaInfo.onNext(remote.stream)
					// Receiver media from lastRemoteSource is used only once; clearing it makes
					// the next assignment build from the source itself.
					lastRemoteSource = null
				}
			}
		}

	/**
	 * Position saved at the last type switch; on either side it takes priority over a source's own
	 * startTime.
	 */
	private var lastProgress: Long? = null
	private var lastRemoteSource: RemoteSource? = null

	private var castSession: CastSession? = null
	private val disposables = CompositeDisposable()

	init {
		// Remote progress only counts when it belongs to the current stream
		progress.filter {
			// With no source set, every progress value is dropped.
			val contentId = source?.stream?.toString() ?: return@filter false
			it !is RemoteProgress || it.contentId == contentId
		}.subscribe(currentProgress)

		disposables += playbackType.subscribe {
			if (it == PlaybackType.REMOTE)
				localPlayback.state.onNext(PlaybackState.PAUSED)
			// Reassigning source to itself runs the setter, which rebuilds the source for the new
			// side; when going remote, local state is set to PAUSED first.
			source = source
		}

		// A session already connected at construction is adopted at once, with fromCallback false.
		val session = castContext.sessionManager.currentCastSession
		if (session != null && session.isConnected)
			onSessionStarted(session, false)
		remotePlayback.onMediaInfoUpdated.subscribe(_remoteMediaInfo)
	}

	override fun onResume() {
		super.onResume()

		castContext.sessionManager.addSessionManagerListener(castSessionListener, CastSession::class.java)
	}

	override fun onPause() {
		super.onPause()

		castContext.sessionManager.removeSessionManagerListener(castSessionListener, CastSession::class.java)
	}

	override fun onDestroy() {
		super.onDestroy()

		disposables.dispose()
	}

	private fun setPlaybackType(type: PlaybackType) {
		// Repeated types are ignored; progress is saved before emitting because the subscriber's
		// source rebuild reads lastProgress.
		if (playbackType.value != type) {
			lastProgress = currentProgress.value?.progress
			playbackType.onNext(type)
		}
	}

	private fun rebuildSourceForLocal(source: Source<out Uri>?): Source<Uri>? {
		if (source == null) return null
		// If lastProgress is 42000, the local source restarts at 42000; if it is null, the
		// source's own startTime is kept; playWhenReady is true.
		return Source(source.stream, lastProgress ?: source.startTime, true)
	}

	private fun buildForRemote(source: Source<out Uri>?, remote: RemoteSource?): Source<MediaInfo>? {
		if (source == null) return null
		var startTime: Long?
		var ignore = false
		val mediaInfo = when {
			// Receiver media is reused when it plays the same URI, or when its isRestored is
			// false; its startTime is taken and ignoreLoading is set. Otherwise a new MediaInfo is
			// built to start at lastProgress.
			remote != null && (source.stream == remote.stream || !remote.isRestored) -> {
				startTime = remote.startTime
				ignore = true
				remote.mediaInfo
			}
			else -> {
				startTime = lastProgress
				convertSourceToMediaInfo(source)
			}
		}
		// A null startTime falls back to the source's own start time.
		return CastSource(mediaInfo, startTime ?: source.startTime, true, ignore)
	}

	private fun convertSourceToMediaInfo(source: Source<out Uri>): MediaInfo {
		// The URI string becomes the content ID, which the progress filter in init compares
		// against.
		val contentId = source.stream.toString()
		val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW)
		var isLive = false
		// Only an OnRewindSource adds an image, a title (empty if null) and the live flag; other
		// sources get no title and a buffered stream type.
		if (source is OnRewindSource<*>) {
			if (source.image != null) movieMetadata.addImage(WebImage(Uri.parse(source.image)))
			val title = source.title
			movieMetadata.putString(MediaMetadata.KEY_TITLE, title ?: "")
			isLive = source.isLive
		}
		// Content type is video/mp4 when ExoPlayer's inferContentType returns 4, otherwise
		// application/x-mpegurl.
		val mediaInfo = MediaInfo.Builder(contentId)
				.setStreamType(if (isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
				.setContentType(if (Util.inferContentType(source.stream) == 4) "video/mp4" else "application/x-mpegurl")
				.setMetadata(movieMetadata)
		return mediaInfo.build()
	}

	private fun extractRemoteSource(remoteMediaClient: RemoteMediaClient,
									fromCallback: Boolean): RemoteSource? {
		// Null when the receiver has no media loaded, so nothing is carried over.
		val remoteMediaInfo = remoteMediaClient.mediaInfo ?: return null
		val contentId = remoteMediaInfo.contentId
		val stream = Uri.parse(contentId)
		// Position, play state, title, first image URL and duration describe what the receiver is
		// already playing.
		val startTime = remoteMediaClient.approximateStreamPosition
		val isPlaying = remoteMediaClient.isPlaying
		val title = remoteMediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE)

		val metadata = remoteMediaInfo.metadata
		val image = metadata?.images?.firstOrNull()?.url?.toString()
		val duration = remoteMediaInfo.streamDuration

		// fromCallback is inverted into the third argument; the sixth is always false here.
		return RemoteSource(stream, remoteMediaInfo, !fromCallback, startTime, isPlaying, false, duration, title, image)
	}

	private fun onSessionStarted(session: CastSession, fromCallback: Boolean) {
		castSession = session
		val remoteMediaClient = session.remoteMediaClient
		(remotePlayback as CastVideoPlayback).remoteMediaClient = remoteMediaClient

		// Must be set before the type switch, because the source rebuild that the switch triggers
		// consumes it.
		lastRemoteSource = remoteMediaClient?.let { extractRemoteSource(it, fromCallback) }
		setPlaybackType(PlaybackType.REMOTE)
	}

	private fun onSessionFinished() {
		// The type switch and its local rebuild run before the Cast client reference is cleared.
		setPlaybackType(PlaybackType.LOCAL)
		castSession = null
		(remotePlayback as CastVideoPlayback).remoteMediaClient = null
	}

	/**
	 * Start and resume go to onSessionStarted with fromCallback true; end, start failure and
	 * resume failure go to onSessionFinished; the other callbacks do nothing.
	 */
	private inner class CastSessionListener : SessionManagerListener<CastSession> {

		override fun onSessionStarted(castSession: CastSession, sessionId: String) =
				this@CastCompositeVideoPlayback.onSessionStarted(castSession, true)

		override fun onSessionResuming(castSession: CastSession, sessionId: String) {
		}

		override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) =
				this@CastCompositeVideoPlayback.onSessionStarted(castSession, true)

		override fun onSessionSuspended(castSession: CastSession, reason: Int) {}

		override fun onSessionEnded(castSession: CastSession, error: Int) =
				onSessionFinished()

		override fun onSessionStarting(castSession: CastSession) {}

		override fun onSessionResumeFailed(castSession: CastSession, error: Int) =
				onSessionFinished()

		override fun onSessionStartFailed(castSession: CastSession, error: Int) =
				onSessionFinished()

		override fun onSessionEnding(castSession: CastSession) {}
	}
}
