/*
 * Drives the player screen by polling event data every 30 seconds and turning each result into
 * LiveData for markers, cameras, the playable source, the placeholder and the error screen. Player
 * callbacks feed progress, available and current tracks, and playback speed back in, and these
 * rebuild the settings menus and time-dependent marker lists. A tutorial is shown when playback
 * first starts, or deferred until the controller mode next changes. injectDeps must run before
 * loadData or any other method that touches the injected lateinit fields. All LiveData writes
 * except one placeholder post use the value setter, so calls are expected on the main thread.
 */
package com.galvimex.onrewind.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.onrewind.R
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.chromecast.CastUtils
import com.galvimex.onrewind.di.EventComponent
import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.EventType
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.MarkerType
import com.galvimex.onrewind.domain.entity.event.OnRewindModule
import com.galvimex.onrewind.domain.entity.event.PlayerPlaceholder
import com.galvimex.onrewind.domain.entity.event.StatsConfigurationInfo
import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.domain.entity.event.hasChromecast
import com.galvimex.onrewind.domain.entity.event.hasStats
import com.galvimex.onrewind.domain.exception.ContentIsGeoblockedException
import com.galvimex.onrewind.domain.interactor.GetEventDataInteractor
import com.galvimex.onrewind.domain.navigation.ContentScreen
import com.galvimex.onrewind.domain.navigation.PlayerScreen
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.domain.tutorial.GetTutorialScreensForEventInteractor
import com.galvimex.onrewind.domain.tutorial.TutorialManager
import com.galvimex.onrewind.domain.util.ResultData
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.onrewind.ui.filter.entity.MarkerSectionItem
import com.galvimex.onrewind.ui.filter.entity.PageSection
import com.galvimex.onrewind.ui.filter.entity.SectionItem
import com.galvimex.onrewind.ui.mapper.AdditionalCameraViewStateMapper
import com.galvimex.onrewind.ui.mapper.CameraViewStateMapper
import com.galvimex.onrewind.ui.mapper.ChallengerSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.MarkerSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.MarkerTypeSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.PageSectionMapper
import com.galvimex.onrewind.ui.mapper.StreamToSourceMapper
import com.galvimex.onrewind.ui.mapper.TutorialPageInfoMapper
import com.galvimex.onrewind.ui.mapper.VideoToSourceMapper
import com.galvimex.onrewind.ui.multicam.AdditionalCameraViewState
import com.galvimex.onrewind.ui.multicam.CameraViewState
import com.galvimex.onrewind.ui.player.OnRewindSource
import com.galvimex.onrewind.ui.settings.AudioSettingsCategory
import com.galvimex.onrewind.ui.settings.AudioTrackSettingsItem
import com.galvimex.onrewind.ui.settings.HelpSettingsCategory
import com.galvimex.onrewind.ui.settings.QualitySettingsCategory
import com.galvimex.onrewind.ui.settings.SettingsCategoryItem
import com.galvimex.onrewind.ui.settings.SpeedSettingsCategory
import com.galvimex.onrewind.ui.settings.SpeedSettingsItem
import com.galvimex.onrewind.ui.settings.VideoTrackSettingsItem
import com.galvimex.onrewind.ui.stats.common.viewmodel.wrapWithResult
import com.galvimex.onrewind.ui.tutorial2.TutorialPageInfo
import com.galvimex.onrewind.ui.util.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

class OnRewindPlayerFragmentViewModel : ViewModel() {

    companion object {
        private const val TAG = "OnRewindPlayerVM"

        /**
         * The speed settings list is built from these values, and an item is marked selected only
         * when it equals currentPlaybackSpeed exactly, so a speed reported outside this list marks
         * no item.
         */
        private val VIDEO_SPEEDS =  floatArrayOf(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
    }

    /**
     * Injected dependencies
     */

    @Inject
    lateinit var getEventDataInteractor: GetEventDataInteractor

    @Inject
    lateinit var statsRepository: OnRewindFootballStatsRepository

    @Inject
    lateinit var getTutorialScreensForEventInteractor: GetTutorialScreensForEventInteractor

    @Inject
    lateinit var markerFilter: MarkerFilterHelper

    @Inject
    lateinit var videoToSourceMapper: VideoToSourceMapper

    @Inject
    lateinit var streamToSourceMapper: StreamToSourceMapper

    @Inject
    lateinit var cameraViewStateMapper: CameraViewStateMapper

    @Inject
    lateinit var additionalCameraViewStateMapper: AdditionalCameraViewStateMapper

    @Inject
    lateinit var challengerSelectionItemMapper: ChallengerSelectionItemMapper

    @Inject
    lateinit var markerTypeSelectionItemMapper: MarkerTypeSelectionItemMapper

    @Inject
    lateinit var markerSelectionItemMapper: MarkerSelectionItemMapper

    @Inject
    lateinit var tutorialPageInfoMapper: TutorialPageInfoMapper

    @Inject
    lateinit var pageSectionMapper: PageSectionMapper

    @Inject
    lateinit var tutorialManager: TutorialManager

    @Inject
    lateinit var analytics: OnRewindAnalytics

    @Inject
    lateinit var castUtils: CastUtils

    @Inject
    lateinit var networkUtil: NetworkUtil

    /**
     * Private values
     */

    private var disposable: Disposable? = null

    private var statsDisposable: Disposable? = null

    private var menuDisposable: Disposable? = null
    /**
     * This stays null until the first onControllerModeUpdated call, so a tutorial triggered before
     * then is deferred rather than shown.
     */
    private var currentControllerMode: MediaControllerMode? = null

    private var markers = emptyList<Marker>()
    private var parentMarkers = emptyList<Marker>()
    private var filterableMarkerTypes = emptyList<MarkerType>()
    /**
     * A value of -1 means playback has not reported progress yet; any value of 0 or less counts as
     * "not started" for the tutorial trigger and for position carry-over in onStreamSelected.
     */
    private var currentProgress: Long = -1L

    private var eventData: EventData? = null

    private var isPlaybackSpeedSupported: Boolean = false
    /**
     * A value of -1 means unknown; the speed category is hidden until a positive speed is
     * reported.
     */
    private var currentPlaybackSpeed: Float = -1f

    // need show tutorial when user enter in enriched mode (fullscreen)
    private var showTutorialWhenEnterEnrichedMode: Boolean = false

    /**
     * Event with data for player screen
     */

    val parentMarkersData = MutableLiveData<List<PageSection<MarkerSectionItem>>>()
    val markersTypesData = MutableLiveData<List<PageSection<SectionItem>>>()
    val filteredMarkersData = MutableLiveData<List<Marker>>()
    /**
     * A null value means nothing is playable; onEventLoaded maps null to the placeholder screen
     * and a non-null value to the player screen.
     */
    internal val sourceData = MutableLiveData<OnRewindSource<*>>()
    val timelineInfoData = MutableLiveData<TimelineInfo>()
    val seekRequest = SingleLiveEvent<Long>()
    val additionalCameras = MutableLiveData<List<AdditionalCameraViewState>>()
    val mainCamera = MutableLiveData<CameraViewState>()
    /**
     * This is the offset of the currently selected stream; player progress plus this offset gives
     * event time, which is the time base used by markers.
     */
    val videoOffset = MutableLiveData<Long>()
    val eventModules = MutableLiveData<Set<OnRewindModule>>()

    /**
     * Content events
     */

    val currentContentScreen = MutableLiveData<ContentScreen>().apply {
        value = ContentScreen.LOADING
    }
    val currentPlayerScreen = MutableLiveData<PlayerScreen>().apply {
        value = PlayerScreen.NONE
    }

    val playerPlaceholder = MutableLiveData<PlayerPlaceholder>()

    val errorScreenMessage = MutableLiveData<Int>()

    val playerVideoTrack = MutableLiveData<VideoTrack>()

    val playerAudioTrack = MutableLiveData<AudioTrack>()

    val playerVideoSpeed = MutableLiveData<Float>()

    private var audioTracks: List<AudioTrack>? = null
    private var videoTracks: List<VideoTrack>? = null

    val settingsCategories = MutableLiveData<List<SettingsCategoryItem<*>>>()
    val settingsVideoTracks = MutableLiveData<List<VideoTrackSettingsItem>>()
    val settingsAudioTracks = MutableLiveData<List<AudioTrackSettingsItem>>()
    val settingsVideoSpeed = MutableLiveData<List<SpeedSettingsItem>>()

    /**
     * Tutorial data
     */

    val tutorialVisibility = MutableLiveData<Boolean>().apply {
        value = false
    }

    val tutorialPages = MutableLiveData<List<TutorialPageInfo>>()

    val statsPages = MutableLiveData<StatsConfigurationInfo>()

    private var currentAudioTrack: AudioTrack? = null
    private var currentVideoTrack: VideoTrack? = null

    fun injectDeps(eventComponent: EventComponent) {
        eventComponent.inject(this)
    }

    /**
     * Pages are fetched and shown only when the tutorial is not already visible, and it becomes
     * visible only if at least one page was mapped. The deferred flag is cleared in every case, so
     * a deferred tutorial is attempted at most once per deferral.
     */
    private fun showTutorialForEvent(event: EventData) {
        if (tutorialVisibility.value != true) {
            tutorialPages.value = getTutorialScreensForEventInteractor
                    .execute(event)
                    .map { tutorialPageInfoMapper.map(it) }
            tutorialVisibility.value = !tutorialPages.value.isNullOrEmpty()
        }
        showTutorialWhenEnterEnrichedMode = false
    }

    /**
     * Any earlier polling chain is disposed first, so only one runs at a time. The interval emits
     * at 0 seconds and then every 30, so the first fetch is immediate. switchMap drops a fetch
     * still in flight when the next tick arrives. Fetch failures reach onNext as unsuccessful
     * results, which keeps the interval alive.
     */
    fun loadData(params: PlayerParameters, force: Boolean = false) {
        if (force) {
            currentContentScreen.value = ContentScreen.LOADING
        }

        disposable?.dispose()
        // reload the event every 30 seconds
        disposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                .switchMap {
                    getEventDataInteractor.execute(params).wrapWithResult().toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResultData<EventData>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: ResultData<EventData>) {
                        if (result.isSuccess()) {
                            result.getOrNull()?.let {
                                eventData = it
                                onEventLoaded(it)

                                if (it.hasStats()) {
                                    statsPages.value = StatsConfigurationInfo(it.sportType, it.modules)
                                }
                            }
                        } else {
                            // Once the player screen is showing, failed refreshes are ignored so
                            // playback is not replaced by an error screen; before that point, they
                            // switch to the error or placeholder screen.
                            if (currentContentScreen.value != ContentScreen.PLAYER)
                                handlerError(result.error()!!)
                        }
                    }

                    // An error that reaches onError ends the subscription, so polling stops until
                    // loadData is called again.
                    override fun onError(e: Throwable) {
                        handlerError(e)
                    }
                })
    }

    /**
     * A geoblocked error shows the placeholder with the exception message. An IOException while
     * the network is down shows the no-connection text, and any other failure shows the
     * service-unavailable text. The source is then cleared, so the next successful load selects
     * one again.
     */
    private fun handlerError(e: Throwable) {
        when (e) {
            is ContentIsGeoblockedException -> {
                // postValue applies the placeholder on a later main-thread pass, after the content
                // screen has already switched.
                playerPlaceholder.postValue(PlayerPlaceholder(e.message, null))
                currentContentScreen.value = ContentScreen.PLACEHOLDER
            }
            else ->  {
                errorScreenMessage.value = if (e is IOException && !networkUtil.isNetworkConnected()) {
                    R.string.onrewind_error_screen_no_connection
                } else {
                    R.string.onrewind_error_screen_service_unavailable
                }
                currentContentScreen.value = ContentScreen.ERROR
            }
        }
        sourceData.value = null
    }

    fun stopLoading() {
        disposable?.dispose()
        statsDisposable?.dispose()
        menuDisposable?.dispose()
    }

    /**
     * Marker lists are stored before the update calls that read them, and timelineInfoData is set
     * before updateFilterMarkerTypeData because that method reads the challengers from it. A
     * source is chosen only when none exists, so a 30-second refresh does not restart playback.
     * LIVE_OFF clears the source, which leads to the placeholder screen.
     */
    private fun onEventLoaded(event: EventData) {
        analytics.updateEventData(event)

        timelineInfoData.value = event.timelineInfo

        markers = event.markers
        filterableMarkerTypes = event.filterableTypes
        parentMarkers = event.parentMarkers
        updateMarkersData()
        updateParentMarkersData()
        updateFilterMarkerTypeData()
        event.mainStream?.let { updateMainCamera(it) }
        updateAdditionalStreams(event.additionalStreams)
        playerPlaceholder.value = event.placeholder
        eventModules.value = event.modules

        when (event.eventType) {

            EventType.LIVE_DM, EventType.LIVE_ON -> {
                if (sourceData.value == null) {
                    // For live events, onStreamSelected also sets videoOffset and the camera
                    // selection flags from the main stream.
                    event.mainStream?.let { onStreamSelected(it) }
                }
            }
            EventType.REPLAY -> {
                if (sourceData.value == null) {
                    sourceData.value = event.video?.let { videoToSourceMapper.map(it, event) }
                }
            }
            EventType.LIVE_OFF -> {
                sourceData.value = null
            }
            else -> {
                // do nothing
            }
        }
        currentContentScreen.value = when (sourceData.value) {
            null -> ContentScreen.PLACEHOLDER
            else -> ContentScreen.PLAYER
        }
    }

    /**
     * The audio-track callbacks rebuild both the category list, which needs more than one track
     * and a known current track, and the per-track items.
     */
    fun onAudioTracksAvailable(tracks: List<AudioTrack>) {
        this.audioTracks = tracks
        updateSettingsCategories()
        updateSettingsAudioTrackItems()
    }

    fun currentAudioTrack(audioTrack: AudioTrack) {
        currentAudioTrack = audioTrack
        updateSettingsCategories()
        updateSettingsAudioTrackItems()
    }

    /**
     * A selection is emitted only when it differs from the current track. The player is expected
     * to confirm it through currentAudioTrack, which then moves the selected mark in the items.
     */
    fun selectAudioTrack(audioTrack: AudioTrack) {
        if (audioTrack != currentAudioTrack) {
            playerAudioTrack.value = audioTrack
        }
    }

    fun onVideoTracksAvailable(tracks: List<VideoTrack>) {
        this.videoTracks = tracks
        updateSettingsCategories()
        updateSettingsVideoTrackItems()
    }

    fun currentVideoTrack(videoTrack: VideoTrack) {
        currentVideoTrack = videoTrack
        updateSettingsCategories()
        updateSettingsVideoTrackItems()
    }

    fun selectVideoTrack(videoTrack: VideoTrack) {
        if (videoTrack != currentVideoTrack) {
            playerVideoTrack.value = videoTrack
        }
    }

    fun setPlaybackSpeedSupported(isSupported: Boolean) {
        isPlaybackSpeedSupported = isSupported
        updateSettingsCategories()
        updateSettingsVideoSpeedItems()
    }

    fun currentPlaybackSpeed(speed: Float) {
        currentPlaybackSpeed = speed
        updateSettingsCategories()
        updateSettingsVideoSpeedItems()
    }

    fun selectPlaybackSpeed(speed: Float) {
        if (speed != currentPlaybackSpeed) {
            playerVideoSpeed.value = speed
        }
    }

    /**
     * The tutorial trigger is a transition from 0 or less to a positive value. For example, -1
     * then 1500 triggers it, 1500 then 3000 does not, and a report of 0 followed by 500 triggers
     * it again.
     */
    fun onProgressUpdated(progress: Long) {
        if (currentProgress <= 0 && progress > 0) {
            // player is just started, will show the tutorial
            if (currentControllerMode == MediaControllerMode.ENRICHED) {
                // user in full screen mode - show tutorial
                showTutorial()
            } else {
                // user has not entered full screen mode --> show tutorial when user enter it
                showTutorialWhenEnterEnrichedMode = true
            }
        }
        currentProgress = progress
        // Parent markers depend on the current event time, so they are remapped on every progress
        // report.
        updateParentMarkersData()
    }

    fun onMarkerSelected(marker: Marker) {
        // Marker times are in event time, so the current stream's offset is subtracted to get a
        // player position, and the result is clamped at 0. For example, startTime 120000 with
        // offset 30000 seeks to 90000; with offset 150000 it seeks to 0.
        seekRequest.value = max(marker.startTime - (videoOffset.value ?: 0L), 0L)
    }

    /**
     * After the filter is toggled, both the filtered marker list and the filter items are rebuilt
     * so their selection state matches.
     */
    fun onFilterMarkerTypeClicked(item: MarkerType?) {
        markerFilter.toggleMarkerFilter(item)
        updateMarkersData()
        updateFilterMarkerTypeData()
    }

    fun onFilterChallengerClicked(challenger: Challenger?) {
        markerFilter.toggleChallengerFilter(challenger)
        updateMarkersData()
        updateFilterMarkerTypeData()
    }

    /**
     * The playback position is carried across streams by keeping event time: progress + old offset
     * - new offset. For example, progress 60000, old offset 10000 and new offset 25000 give 45000.
     * Before playback starts, the position is null. videoOffset is written last because the
     * position calculation needs the old offset.
     */
    fun onStreamSelected(stream: Stream) {
        val offset = videoOffset.value ?: 0L
        val position = if (currentProgress > 0) {
            max(currentProgress + offset - stream.offset, 0L)
        } else {
            null
        }
        sourceData.value = streamToSourceMapper.map(stream, position, eventData)
        // The main camera is marked selected exactly when its stream is the chosen one.
        mainCamera.value = mainCamera.value?.let { CameraViewState(it.stream, it.stream == stream) }
        additionalCameras.value = additionalCameras.value?.map {
            // Only cameras whose selected flag actually changes are recreated; the others are kept
            // as they are.
            if ((it.stream == stream) != it.isSelected) {
                AdditionalCameraViewState(it.stream, it.x, it.y, it.rotation, it.stream == stream)
            } else {
                it
            }
        }
        videoOffset.value = stream.offset
    }

    fun requestOpenScreen(screen: PlayerScreen) {
        if (currentPlayerScreen.value != screen) {
            currentPlayerScreen.value = screen
        }
    }

    /**
     * The argument is ignored, so any open screen is closed.
     */
    fun requestCloseScreen(@Suppress("UNUSED_PARAMETER") screen: PlayerScreen) {
        requestOpenScreen(PlayerScreen.NONE)
    }

    /**
     * This has no visible effect when no event has loaded yet, because showTutorial needs
     * eventData, or when the tutorial is already visible.
     */
    fun forceShowTutorial() {
        tutorialManager.reset()
        showTutorial()
    }

    private fun showTutorial() {
        eventData?.let {
            showTutorialForEvent(event = it)
        }
    }

    fun hideTutorial() {
        tutorialVisibility.value = false
    }

    fun markTutorialScreenAsSeen(screen: TutorialScreen) {
        tutorialManager.markAsSeen(screen)
    }

    fun skipTutorial() {
        tutorialManager.markAsSeenAllScreens()
        hideTutorial()
    }

    /**
     * Repeated reports of the same mode are ignored. A deferred tutorial is shown on the next
     * change of mode while the deferred flag is set.
     */
    fun onControllerModeUpdated(mode: MediaControllerMode) {
        if (currentControllerMode != mode) {
            currentControllerMode = mode
            if (showTutorialWhenEnterEnrichedMode) {
                showTutorial()
            }
        }
    }

    fun warmupChromecast() {
        // make sure that Chromecast is initialized
        castUtils.isAvailable
    }

    /**
     * Both conditions must hold: casting is available on the device and the loaded event supports
     * it. If no event has loaded, this returns false.
     */
    fun hasChromecast(): Boolean {
        return castUtils.isAvailable
                && eventData?.hasChromecast() == true
    }

    /**
     * Categories appear in this order: quality, audio, speed, help. Quality and audio each need
     * more than one track and a known current track; speed needs support and a positive speed;
     * help is always present.
     */
    private fun updateSettingsCategories() {
        val categories = mutableListOf<SettingsCategoryItem<*>>()
        val videoTracks = videoTracks ?: emptyList()
        val currentVideoTrack = currentVideoTrack
        if (videoTracks.size > 1 && currentVideoTrack != null) {
            categories += QualitySettingsCategory(currentVideoTrack)
        }
        val audioTracks = audioTracks ?: emptyList()
        val currentAudioTrack = currentAudioTrack
        if (audioTracks.size > 1 && currentAudioTrack != null) {
            categories += AudioSettingsCategory(currentAudioTrack)
        }
        if (isPlaybackSpeedSupported && currentPlaybackSpeed > 0f) {
            categories += SpeedSettingsCategory(currentPlaybackSpeed)
        }
        categories += HelpSettingsCategory()
        settingsCategories.value = categories
    }

    private fun updateSettingsVideoTrackItems() {
        // The value stays null until the player reports video tracks.
        settingsVideoTracks.value = videoTracks?.map { VideoTrackSettingsItem(it, it == currentVideoTrack) }
    }

    private fun updateSettingsAudioTrackItems() {
        settingsAudioTracks.value = audioTracks?.map { AudioTrackSettingsItem(it, it == currentAudioTrack) }
    }

    private fun updateSettingsVideoSpeedItems() {
        settingsVideoSpeed.value = VIDEO_SPEEDS.map { SpeedSettingsItem(it, it == currentPlaybackSpeed) }
    }

    private fun updateMainCamera(mainStream: Stream) {
        // The current selection flag is preserved across refreshes, and the camera starts
        // unselected.
        val isSelected = mainCamera.value?.isSelected ?: false
        mainCamera.value = cameraViewStateMapper.map(mainStream, isSelected)
    }

    private fun updateAdditionalStreams(additionalStreams: List<Stream>) {
        // The previously selected additional stream is passed to the mapper so a refresh keeps the
        // user's selection.
        val selectedStream = additionalCameras.value?.find { it.isSelected }?.stream

        additionalCameras.value = additionalCameraViewStateMapper.map(additionalStreams, selectedStream)
    }

    private fun updateMarkersData() {
        filteredMarkersData.value = markerFilter.applyFilter(markers)
    }

    private fun updateParentMarkersData() {
        // Before playback starts, progress is -1, so the time used here is the offset minus 1.
        val currentTime = currentProgress + (videoOffset.value ?: 0L)
        parentMarkersData.value =  markerSelectionItemMapper
                .map(parentMarkers, currentTime)
                .let { pageSectionMapper.map(it) }
    }

    private fun updateFilterMarkerTypeData() {
        val timeline = timelineInfoData.value?.data
        // A missing in or out challenger is dropped. Challenger items come first, then marker type
        // items, and the combined list is grouped into page sections.
        val challengers = listOfNotNull(timeline?.challengerIn, timeline?.challengerOut)
        markersTypesData.value = challengerSelectionItemMapper
                .map(challengers)
                .plus(markerTypeSelectionItemMapper.map(filterableMarkerTypes))
                .let { pageSectionMapper.map(it) }
    }

    /**
     * Clearing the ViewModel stops polling, so no refresh writes to LiveData after the screen is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        stopLoading()
    }
}
