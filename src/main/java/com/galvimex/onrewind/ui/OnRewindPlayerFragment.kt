/*
 * Hosts the event video player and the overlays around it. It obtains two view models, a
 * fragment-scoped OnRewindPlayerFragmentViewModel that publishes content, source, markers, tracks
 * and screen requests, and an activity-scoped OnRewindPlayerViewModelImpl that holds the
 * picture-in-picture flag, progress, fullscreen and controller-mode state shared with the host
 * activity. When the first non-null source arrives, it builds one player view per fragment view
 * and wires it with setupPlayer. Presenter events flow into view model calls and analytics, and
 * view model LiveData flows back into the presenter and the overlay views. onAttach must run
 * before any view callback, because it injects the fields and creates the view models.
 * onDestroyView disposes every subscription and clears playerView, so a recreated view builds a
 * fresh player.
 */
package com.galvimex.onrewind.ui

import android.annotation.TargetApi
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.ViewAnimator

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.dioptra.dm.DmPlayerView
import com.galvimex.dioptra.wrapper.WrapperView
import com.galvimex.onrewind.OnRewind
import com.galvimex.onrewind.R
import com.galvimex.onrewind.SdkCustomizationSettings
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.chromecast.CastManager
import com.galvimex.onrewind.di.EventComponent
import com.galvimex.onrewind.di.EventComponentContainer
import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.domain.entity.event.OnRewindModule
import com.galvimex.onrewind.domain.entity.event.SportType
import com.galvimex.onrewind.domain.navigation.ContentScreen
import com.galvimex.onrewind.domain.navigation.PlayerScreen
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager
import com.galvimex.onrewind.mediacontroller.IconStorage
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerView
import com.galvimex.onrewind.mediacontroller.view.PlayPauseControlsView
import com.galvimex.onrewind.mediacontroller.view.bindToPresenter
import com.galvimex.onrewind.ui.errorscreen.ErrorScreenView
import com.galvimex.onrewind.ui.filter.FilterMarkersView
import com.galvimex.onrewind.ui.filter.PageSectionsView
import com.galvimex.onrewind.ui.filter.ParentMarkersView
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem
import com.galvimex.onrewind.ui.filter.entity.SectionItem
import com.galvimex.onrewind.ui.multicam.CameraViewState
import com.galvimex.onrewind.ui.multicam.MulticamView
import com.galvimex.onrewind.ui.placeholder.PlayerPlaceholderView
import com.galvimex.onrewind.ui.player.DmSource
import com.galvimex.onrewind.ui.player.ExoSource
import com.galvimex.onrewind.ui.player.OnRewindPlayerWrapper
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerPresenter
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerView
import com.galvimex.onrewind.ui.player.OnRewindWrappedVideoPlayerPresenter
import com.galvimex.onrewind.ui.player.WrapperSource
import com.galvimex.onrewind.ui.player.exo.OnRewindExoPlayerView
import com.galvimex.onrewind.ui.settings.SettingsView
import com.galvimex.onrewind.ui.stats.common.StatsContainerFragment
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsFragment
import com.galvimex.onrewind.ui.stats.football.FootballStatsFragment
import com.galvimex.onrewind.ui.tutorial2.LandscapeTutorialView
import com.galvimex.onrewind.ui.util.combineLatest
import com.galvimex.onrewind.ui.util.dpToPx
import com.galvimex.onrewind.ui.util.getViewModelProvider
import com.galvimex.onrewind.ui.util.nonNullObserve
import com.galvimex.onrewind.ui.util.viewrenderer.ViewRenderer
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModel
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelFactory
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelImpl

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements EventComponentContainer so code reaching this fragment can share the same
 * EventComponent it injects itself with.
 */
class OnRewindPlayerFragment : Fragment(), EventComponentContainer {

    companion object {
        /**
         * Key under which newInstance stores the PlayerParameters parcel that playerParameters
         * reads back.
         */
        private const val EXTRA_EVENT_PARAMETERS = "com.galvimex.onrewind.EVENT_PARAMS"
        private const val ACTION_PIP = "com.galvimex.onrewind.ACTION_PIP"
        private const val EXTRA_PIP_CONTROL_TYPE = "com.galvimex.onrewind.PIP_CONTROL_TYPE"
        /**
         * Serves both as the PendingIntent request code and as the EXTRA_PIP_CONTROL_TYPE value.
         * The two codes must differ: the play and pause intents share one action, and extras alone
         * do not make PendingIntents distinct.
         */
        private const val PIP_RC_PLAY = 3641
        private const val PIP_RC_PAUSE = 3642

        /**
         * Parameters go into the arguments bundle rather than a field, so they survive fragment
         * recreation by the framework.
         */
        fun newInstance(params: PlayerParameters) = OnRewindPlayerFragment().apply {
            arguments = bundleOf(EXTRA_EVENT_PARAMETERS to params)
        }
    }

    /**
     * Backing field for eventComponent. It stays null until first read, which happens in onAttach.
     */
    private var _eventComponent: EventComponent? = null
    /**
     * Activity-scoped view model assigned in onAttach. Its canEnterPip, progress and mode LiveData
     * are shared with the rest of the activity.
     */
    private lateinit var orPlayerVM: OnRewindPlayerViewModelImpl
    private var pipStateDisposable: Disposable? = null
    /**
     * Creates the component from the SDK on first access and returns the same instance on every
     * later access for this fragment object.
     */
    override val eventComponent: EventComponent
        get() {
            if (_eventComponent == null) {
                _eventComponent = OnRewind.getSdkComponent().createEventComponent()
            }
            return _eventComponent!!
        }

    /**
     * Reads the parcel on every access. It throws a NullPointerException if the fragment was
     * created without newInstance-style arguments.
     */
    private val playerParameters: PlayerParameters
        get() = arguments?.getParcelable<PlayerParameters>(EXTRA_EVENT_PARAMETERS)!!

    @Inject
    lateinit var viewRenderer: ViewRenderer

    @Suppress("MemberVisibilityCanBePrivate") // should be used with @Inject
    @Inject
    lateinit var analytics: OnRewindAnalytics

    @Inject
    lateinit var iconStorage: IconStorage

    @Inject
    lateinit var orientationManager: PlayerOrientationManager

    @Inject
    lateinit var sdkCustomizationSettings: SdkCustomizationSettings

    /**
     * Fragment-scoped view model, obtained in onAttach before injectDeps hands it the event
     * component.
     */
    lateinit var viewModel: OnRewindPlayerFragmentViewModel

    /**
     * Replaced in onViewCreated because onDestroyView disposes it, and a disposed
     * CompositeDisposable immediately disposes anything added afterwards.
     */
    private var disposables = CompositeDisposable()

    /**
     * Subscription that exists only while the player is minimized. It waits for a soft toggle of
     * the controls to restore the full player.
     */
    private var maximizeDisposable: Disposable? = null

    /**
     * Null until the first non-null source arrives for the current view. Reset to null in
     * onDestroyView so the next view builds its own player.
     */
    private var playerView: OnRewindVideoPlayerView<*, *, *>? = null

    /**
     * Updated from CastManager. REMOTE means playback runs on a cast device, which blocks
     * picture-in-picture in syncPipState.
     */
    private var currentPlaybackType = PlaybackType.LOCAL

    /**
     * The injection and view model lookups happen here, before onCreateView and onViewCreated,
     * which rely on the injected fields and both view models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModelProvider(null).get(OnRewindPlayerFragmentViewModel::class.java)
        eventComponent.inject(this)
        viewModel.injectDeps(eventComponent)
        // Scoped to the activity, so other screens of the same activity see this same instance.
        // The cast assumes the factory produces OnRewindPlayerViewModelImpl.
        orPlayerVM = ViewModelProvider(activity as ViewModelStoreOwner, OnRewindPlayerViewModelFactory())
                .get(OnRewindPlayerViewModel::class.java) as OnRewindPlayerViewModelImpl
    }

    /**
     * Picture-in-picture is allowed only when playback is local, a view exists and the PLAYER
     * content screen is shown. It runs on every content screen change and every playback type
     * change.
     */
    private fun syncPipState() {
        val wasPlayer = currentPlaybackType == PlaybackType.REMOTE
        orPlayerVM.canEnterPip = !wasPlayer && view != null
                && viewModel.currentContentScreen.value == ContentScreen.PLAYER
    }

    /**
     * Inflates the base layout, then inflates the landscape layout into the viewSwitcher. The
     * order of the switcher's children must match the indices chosen in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onrewind_fragment_player, container, false).also { view ->
            val playerContainer = view.findViewById<ViewGroup>(R.id.viewSwitcher)
            val landLayoutId = R.layout.onrewind_fragment_player_land
            inflater.cloneInContext(view.context).inflate(landLayoutId, playerContainer, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fresh container for this view's subscriptions, since the previous one was disposed with
        // the previous view.
        disposables = CompositeDisposable()
        viewModel.warmupChromecast()
        viewRenderer.rootView = view
        // Starts loading as soon as the view exists. onStart calls loadData again without the
        // second argument.
        viewModel.loadData(playerParameters, true)
        // Clears any progress left in the shared view model by a previous player.
        orPlayerVM.progressLiveData.postValue(null)
        // The restore button appears only while minimized. Requesting PlayerScreen.NONE makes the
        // currentPlayerScreen observer call maximizePlayer.
        view.findViewById<View>(R.id.restorePlayer).setOnClickListener {
            viewModel.requestOpenScreen(PlayerScreen.NONE)
        }

        initPeriodsView(view)
        initFilterMarkersView(view)
        initMulticam(view)
        initSettingsView(view)
        initTutorial(view)
        initStatsView()
        initPlaceholderView(view)
        initErrorScreenView(view)

        val viewSwitcher = view.findViewById<ViewAnimator>(R.id.viewSwitcher)

        // Maps each content state to a fixed switcher child index. For example, ERROR selects
        // child 1 and PLAYER selects child 3. Null emissions are ignored.
        viewModel.currentContentScreen.observe(viewLifecycleOwner) { screen ->
            screen ?: return@observe
            val selectedIndex = when (screen) {
                ContentScreen.LOADING -> 0
                ContentScreen.ERROR -> 1
                ContentScreen.PLACEHOLDER -> 2
                ContentScreen.PLAYER -> 3
            }
            // Skips reassigning the index the switcher already shows, so a repeated state does not
            // reset it.
            if (viewSwitcher.displayedChild != selectedIndex) {
                viewSwitcher.displayedChild = selectedIndex
            }
            // Picture-in-picture depends on the PLAYER screen being visible, so the flag is
            // recomputed on every screen change.
            syncPipState()
        }

        val playerContainer = view.findViewById<ViewGroup>(R.id.playerContainer)
        // The player is built only on the first non-null source for this view. Later emissions
        // only update the existing player's source and live flag.
        viewModel.sourceData.observe(viewLifecycleOwner) { data ->
            val context = view.context
            if (playerView == null && data != null) {
                val controllerView = OnRewindControllerView(context, iconStorage, analytics)
                playerView = when (data) {
                    is WrapperSource -> {
                        // Wrapper sources use a player class named in the parameters and created
                        // by reflection in instantiatePlayerWrapper.
                        val wrapperView = WrapperView(context, instantiatePlayerWrapper())
                        OnRewindVideoPlayerView(
                                context,
                                controllerView,
                                wrapperView,
                                OnRewindWrappedVideoPlayerPresenter(controllerView.presenter, wrapperView.presenter)
                        )
                    }
                    is ExoSource -> {
                        // With cast support, CastManager builds the player and reports local or
                        // remote playback. Its subscription lives in disposables, so it ends with
                        // the view.
                        if (viewModel.hasChromecast()) {
                            val castManager = CastManager(context)
                            disposables.add(castManager.playbackType.subscribe { setCurrentPlaybackType(it) })
                            castManager.wrapPlayer(controllerView)
                        } else {
                            val exoPlayerView = OnRewindExoPlayerView(context)
                            OnRewindVideoPlayerView(
                                    context,
                                    controllerView,
                                    exoPlayerView,
                                    OnRewindVideoPlayerPresenter(controllerView.presenter, exoPlayerView.presenter)
                            )
                        }
                    }
                    is DmSource -> {
                        val dmPlayerView = DmPlayerView(context)
                        OnRewindVideoPlayerView(
                                context,
                                controllerView,
                                dmPlayerView,
                                OnRewindVideoPlayerPresenter(controllerView.presenter, (dmPlayerView as DmPlayerView).presenter)
                        )
                    }
                    else -> null
                }
                // Fills the container. The player is then tied to the view lifecycle, so it
                // follows the view's start, stop and destroy events rather than the fragment's.
                playerView?.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                playerContainer.addView(playerView as View)
                viewLifecycleOwner.lifecycle.addObserver(playerView as LifecycleObserver)
                // Observers and subscriptions are wired once, right after creation, which keeps
                // setupPlayer from running twice for the same view.
                playerView?.let { setupPlayer(view, it) }
            }
            // Only ExoSource, DmSource or null reach setSource here. A null source clears the
            // player.
            if (data is ExoSource) {
                playerView?.setSource(data)
            } else if (data is DmSource) {
                playerView?.setSource(data)
            } else if (data == null) {
                playerView?.setSource(null)
            }
            // A null source counts as not live.
            playerView?.presenter?.setLive(data?.isLive == true)

            // Without a source the playback is shown as paused
            if (data == null) {
                playerView?.presenter?.playback?.state?.onNext(PlaybackState.PAUSED)
            }
        }

        // Each player screen selects one overlay and a flag. When the flag is true, for PERIODS
        // and FILTER_EVENTS, the controller is hidden. STATS shrinks the player to the corner, and
        // every other value, null included, restores it to full size.
        viewModel.currentPlayerScreen.observe(viewLifecycleOwner) { screen ->
            val controlsVisible = when (screen) {
                PlayerScreen.NONE -> {
                    showScreenView(null)
                    false
                }
                PlayerScreen.PERIODS -> {
                    showScreenView(view.findViewById(R.id.parentMarkersView))
                    true
                }
                PlayerScreen.FILTER_EVENTS -> {
                    showScreenView(view.findViewById(R.id.filterView))
                    true
                }
                PlayerScreen.MULTICAM -> {
                    showScreenView(view.findViewById(R.id.multicamView))
                    false
                }
                PlayerScreen.SETTINGS -> {
                    showScreenView(view.findViewById(R.id.settingsView))
                    false
                }
                PlayerScreen.STATS -> {
                    showScreenView(view.findViewById<View>(R.id.statsView))
                    false
                }
                null -> false
            }
            if (screen == PlayerScreen.STATS) {
                minimizePlayer(true)
            } else {
                maximizePlayer(true)
            }
            if (controlsVisible) {
                hideController()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The orientation lock is held only between onStart and onStop, where
        // restoreAppOrientation releases it.
        orientationManager.lockAppOrientation(requireActivity())
        viewModel.loadData(playerParameters)
    }

    override fun onStop() {
        super.onStop()
        // Loading runs only while started. It is stopped here and restarted from onStart.
        viewModel.stopLoading()
        orientationManager.restoreAppOrientation(requireActivity())
    }

    /**
     * Disposes every Rx subscription tied to this view, including the minimized-state and
     * picture-in-picture ones, which are kept outside disposables.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        maximizeDisposable?.dispose()
        pipStateDisposable?.dispose()

        // No view means picture-in-picture is no longer allowed until syncPipState runs for a new
        // view.
        orPlayerVM.canEnterPip = false
        viewRenderer.rootView = null
        // Drops the player so the next onViewCreated builds a new one. The old player was added to
        // the destroyed view's container.
        playerView = null
    }

    /**
     * Registers the play and pause receiver on entry and unregisters it on exit.
     */
    override fun onPictureInPictureModeChanged(isInPipMode: Boolean) {
        if (isInPipMode) {
            enterPip()
        } else {
            exitPip()
        }
    }

    /**
     * Registers the receiver for the remote actions, shows the player at full size without
     * animation and hides its controls for the small window.
     */
    private fun enterPip() {
        requireContext().registerReceiver(
                pipReceiver,
                IntentFilter(ACTION_PIP)
        )
        maximizePlayer(false)
        playerView?.presenter?.forceHideControls(true)

        // PictureInPictureParams needs API 26. After a one-second delay, every playback state from
        // the controller rebuilds the params, so the single action always matches the current
        // state. Any previous subscription is disposed first, so repeated entry never leaves two
        // subscriptions running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipStateDisposable?.dispose()
            playerView?.let { player ->
                pipStateDisposable = Observable
                        .timer(1, TimeUnit.SECONDS)
                        .flatMap { (player.presenter.controller as OnRewindControllerPresenter).playbackStateSubject }
                        .subscribe {
                            activity?.setPictureInPictureParams(buildPipParamsForPlayback(it))
                        }
            }
        }
    }

    /**
     * Builds one remote action that shows the opposite of the current state. PAUSED gives a Play
     * action with code PIP_RC_PLAY, and PLAYING gives a Pause action with code PIP_RC_PAUSE. The
     * when is an expression with no else branch, so it must cover every PlaybackState. The window
     * ratio is fixed at 16:9.
     */
    @TargetApi(26)
    private fun buildPipParamsForPlayback(playbackState: PlaybackState): PictureInPictureParams {
        val action = when (playbackState) {
            PlaybackState.PAUSED -> {
                // The broadcast carries the control code that pipReceiver reads back.
                val intent = Intent(ACTION_PIP).putExtra(EXTRA_PIP_CONTROL_TYPE, PIP_RC_PLAY)
                RemoteAction(
                        Icon.createWithResource(requireContext(), R.drawable.onrewind_ic_pip_play),
                        "Play",
                        "Play",
                        PendingIntent.getBroadcast(requireContext(), PIP_RC_PLAY, intent, PendingIntent.FLAG_IMMUTABLE)
                )
            }
            PlaybackState.PLAYING -> {
                val intent = Intent(ACTION_PIP).putExtra(EXTRA_PIP_CONTROL_TYPE, PIP_RC_PAUSE)
                RemoteAction(
                        Icon.createWithResource(requireContext(), R.drawable.onrewind_ic_pip_pause),
                        "Pause",
                        "Pause",
                        PendingIntent.getBroadcast(requireContext(), PIP_RC_PAUSE, intent, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }
        return PictureInPictureParams.Builder()
                .setActions(listOf(action))
                .setAspectRatio(Rational(16, 9))
                .build()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example on an exit with no matching entry, so that failure is swallowed.
     */
    private fun exitPip() {
        pipStateDisposable?.dispose()
        playerView?.presenter?.forceHideControls(false)
        try {
            requireContext().unregisterReceiver(pipReceiver)
        } catch (e: Exception) {
            // receiver is not registered
        }
    }

    /**
     * Handles the broadcasts from the picture-in-picture actions. A missing extra reads as 0,
     * which matches neither code. Both codes push the same playClicked event, and nothing happens
     * when there is no player or its controller is not an OnRewindControllerPresenter.
     */
    private val pipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(EXTRA_PIP_CONTROL_TYPE, 0)) {
                PIP_RC_PLAY -> (playerView?.presenter?.controller as? OnRewindControllerPresenter)?.playClicked?.onNext(Unit)
                PIP_RC_PAUSE -> (playerView?.presenter?.controller as? OnRewindControllerPresenter)?.playClicked?.onNext(Unit)
            }
        }
    }

    /**
     * Connects an already-built player to the view model. LiveData observers are bound to the view
     * lifecycle, and Rx subscriptions go into disposables, so all of them end with the view. The
     * presenter cast assumes every player built in onViewCreated uses an
     * OnRewindVideoPlayerPresenter.
     */
    private fun setupPlayer(root: View, player: OnRewindVideoPlayerView<*, *, *>) {
        val playerPresenter = player.presenter as OnRewindVideoPlayerPresenter<*, *>

        // A null marker list becomes an empty list, clearing the markers on the timeline.
        viewModel.filteredMarkersData.observe(viewLifecycleOwner) { markers ->
            playerPresenter.setMarkers(markers ?: listOf())
        }
        viewModel.timelineInfoData.observe(viewLifecycleOwner) { timelineInfo ->
            timelineInfo?.let(playerPresenter::setTimelineInfo)
        }
        viewModel.seekRequest.observe(viewLifecycleOwner) { seekRequestTime -> playerPresenter.seek(seekRequestTime) }
        viewModel.videoOffset.observe(viewLifecycleOwner) { videoTimeOffset -> playerPresenter.offset(videoTimeOffset) }
        // Each enabled module of the event turns on the matching player control. For example, a
        // module set holding only LIKE and STATS shows those two and hides share, markers,
        // multicam, chat, settings and tutorial.
        viewModel.eventModules.observe(viewLifecycleOwner) { modules ->
            playerPresenter.setLikeEnabled(modules.contains(OnRewindModule.LIKE))
            playerPresenter.setShareEnabled(modules.contains(OnRewindModule.SHARE))
            playerPresenter.setWheelFilterPeriodButtonsVisibility(modules.contains(OnRewindModule.MARKERS))
            playerPresenter.setMulticamVisibility(modules.contains(OnRewindModule.MULTICAM))
            playerPresenter.setStatsVisibility(modules.contains(OnRewindModule.STATS))
            playerPresenter.setChatVisibility(modules.contains(OnRewindModule.CHAT))
            playerPresenter.setSettingsVisibility(modules.contains(OnRewindModule.SETTINGS))
            playerPresenter.setTutorialVisibility(modules.contains(OnRewindModule.TUTORIAL))
        }

        // The track and speed observers apply selections published by the view model. Null values
        // are ignored, so the current selection stays in place.
        viewModel.playerVideoTrack.observe(viewLifecycleOwner) { videoTrack ->
            videoTrack?.let { playerPresenter.selectVideoTrack(it) }
        }

        viewModel.playerAudioTrack.observe(viewLifecycleOwner) { audioTrack ->
            audioTrack?.let { playerPresenter.selectAudioTrack(it) }
        }

        viewModel.playerVideoSpeed.observe(viewLifecycleOwner) { speed ->
            speed?.let { playerPresenter.selectPlaybackSpeed(it) }
        }

        // Progress is moved to the main thread, stored in the shared view model for other
        // observers, and its progress value is passed on to this fragment's view model.
        disposables += playerPresenter.progress
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { progress ->
                    orPlayerVM.progressLiveData.postValue(progress)
                    viewModel.onProgressUpdated(progress.progress)
                }

        // Like and share only show a short toast here.
        disposables += playerPresenter.likeClick.subscribe { showToast("like clicked") }
        disposables += playerPresenter.shareClick.subscribe { showToast("share clicked") }
        disposables += playerPresenter.multicamClick.subscribe {
            viewModel.requestOpenScreen(PlayerScreen.MULTICAM)
        }
        // Opening an overlay screen goes through the view model. The currentPlayerScreen observer
        // then performs the actual view change.
        disposables += playerPresenter.filterClick.subscribe {
            viewModel.requestOpenScreen(PlayerScreen.FILTER_EVENTS)
            analytics.sendEvent(filterEventsAnalyticsEvent)
        }
        disposables += playerPresenter.periodClick.subscribe {
            viewModel.requestOpenScreen(PlayerScreen.PERIODS)
            analytics.sendEvent(periodsAnalyticsEvent)
        }
        disposables += playerPresenter.settingsClick.subscribe {
            viewModel.requestOpenScreen(PlayerScreen.SETTINGS)
            analytics.sendEvent(settingsAnalyticsEvent)
        }
        disposables += playerPresenter.tutorialClick.subscribe {
            viewModel.forceShowTutorial()
            analytics.sendEvent(tutorialAnalyticsEvent)
        }
        disposables += playerPresenter.statsClick.subscribe {
            viewModel.requestOpenScreen(PlayerScreen.STATS)
            analytics.sendEvent(statsAnalyticsEvent)
        }

        // The presenter reports what the playing stream offers and what is selected, and the view
        // model builds the settings lists from these.
        disposables += playerPresenter.availableAudioTracks.subscribe { viewModel.onAudioTracksAvailable(it) }
        disposables += playerPresenter.audioTrack.subscribe { viewModel.currentAudioTrack(it) }
        disposables += playerPresenter.availableVideoTracks.subscribe { viewModel.onVideoTracksAvailable(it) }
        disposables += playerPresenter.videoTrack.subscribe { viewModel.currentVideoTrack(it) }
        disposables += playerPresenter.isPlaybackSpeedSupported.subscribe { viewModel.setPlaybackSpeedSupported(it) }
        disposables += playerPresenter.playbackSpeed.subscribe { viewModel.currentPlaybackSpeed(it) }

        // The small play and pause controls shown while minimized drive the same controller as the
        // full player.
        val playPauseControlsView = root.findViewById<PlayPauseControlsView>(R.id.minimizedPlayerPlayPauseControls)
        disposables += playPauseControlsView.bindToPresenter(playerPresenter.controller, analytics, "stats")

        // In landscape-only mode, up acts as back. Otherwise it either leaves enriched mode or
        // toggles fullscreen.
        disposables += playerPresenter.navigateUpClick.subscribe {
            if (sdkCustomizationSettings.isLandScapeOnly()) {
                activity?.onBackPressed()
            } else {
                handleCancelPress()
            }
        }

        val playerContainer = root.findViewById<View>(R.id.playerContainer)
        // The controller mode and screen mode live in the shared view model, so changes made
        // outside this fragment also reach this player.
        orPlayerVM.controllerModeLiveData.nonNullObserve(viewLifecycleOwner, controllerModeObserver(player, this, playerContainer))
        orPlayerVM.screenModeLiveData.nonNullObserve(viewLifecycleOwner, screenModeObserver(player))
        disposables += playerPresenter.fullscreenClicked.subscribe {
            orPlayerVM.toggleFullscreen()
        }
        orPlayerVM.requestPlaybackStateLiveData.nonNullObserve(viewLifecycleOwner, requestPlaybackStateObserver(player))
    }

    /**
     * Loads the wrapper class named in the parameters and calls its (Context, Bundle) constructor.
     * A null name fails with IllegalArgumentException from require. A missing constructor is
     * rethrown with a message naming the expected signature. A missing class or a class that is
     * not an OnRewindPlayerWrapper raises its own exception.
     */
    private fun instantiatePlayerWrapper(): OnRewindPlayerWrapper {
        val className = playerParameters.wrapperClassName
        require(className != null) { "Wrapper class name is null" }
        val wrapperParameters = playerParameters.wrapperArgs
        return try {
            val constructor = Class.forName(className).getDeclaredConstructor(
                    Context::class.java, Bundle::class.java
            )
            constructor.newInstance(requireContext(), wrapperParameters) as OnRewindPlayerWrapper
        } catch (e: NoSuchMethodException) {
            throw NoSuchMethodException("$className should have a constructor with parameters (@NotNull Context, @Nullable Bundle)")
        }
    }

    /**
     * Period list overlay. Confirming seeks through onMarkerSelected with the first applied item
     * only.
     */
    private fun initPeriodsView(root: View) {
        val parentMarkersView = root.findViewById<ParentMarkersView>(R.id.parentMarkersView)

        viewModel.parentMarkersData.observe(viewLifecycleOwner) { sections ->
            parentMarkersView.setItems(sections)
        }

        parentMarkersView.callbacks = object : PageSectionsView.Callbacks<MarkerSectionItem> {
            override fun onItemClicked(item: MarkerSectionItem, selectedFilters: List<MarkerSectionItem>) = Unit

            // Controls come back even when nothing was applied. With an empty list, the method
            // returns before the screen is closed, so the overlay stays open.
            override fun onConfirm(appliedFilters: List<MarkerSectionItem>) {
                showControls()
                val item = appliedFilters.firstOrNull() ?: return
                viewModel.onMarkerSelected(item.marker)
                viewModel.requestCloseScreen(PlayerScreen.PERIODS)
                analytics.sendEvent(periodsConfirmEvent(item))
            }

            override fun onCloseClick() {
                showControls()
                viewModel.requestCloseScreen(PlayerScreen.PERIODS)
                analytics.sendEvent(periodsCloseAnalyticsEvent)
            }
        }
    }

    /**
     * Filter overlay offering challenger and marker-type choices.
     */
    private fun initFilterMarkersView(root: View) {
        val view = root.findViewById<FilterMarkersView>(R.id.filterView)

        viewModel.markersTypesData.observe(viewLifecycleOwner) { sections ->
            view.setItems(sections)
        }

        view.callbacks = object : PageSectionsView.Callbacks<SectionItem> {
            override fun onConfirm(appliedFilters: List<SectionItem>) {
                // Only the first challenger and the first marker type are used. A category with
                // nothing selected is passed to the view model as null.
                val challengerItem = appliedFilters
                        .filterIsInstance<ChallengerSectionItem>()
                        .firstOrNull()
                val filterMarkersType = appliedFilters
                        .filterIsInstance<MarkerTypeSelectionItem>()
                        .firstOrNull()

                viewModel.onFilterChallengerClicked(challengerItem?.challenger)
                viewModel.onFilterMarkerTypeClicked(filterMarkersType?.markerType)
                showControls()
                viewModel.requestCloseScreen(PlayerScreen.FILTER_EVENTS)
                analytics.sendEvent(filterConfirmEvent(challengerItem, filterMarkersType))
            }

            override fun onItemClicked(item: SectionItem, selectedFilters: List<SectionItem>) {
                // Analytics fire only when the clicked item is among the selected filters, so a
                // click that leaves it unselected sends nothing.
                if (item in selectedFilters) {
                    val challenger = item as? ChallengerSectionItem
                    val markerType = item as? MarkerTypeSelectionItem
                    analytics.sendEvent(filterItemClickEvent(challenger, markerType))
                }
            }

            override fun onCloseClick() {
                showControls()
                viewModel.requestCloseScreen(PlayerScreen.FILTER_EVENTS)
                analytics.sendEvent(filterCloseAnalyticsEvent)
            }
        }
    }

    /**
     * Multicam overlay. A null camera list becomes an empty one, and a null main camera leaves the
     * current one in place.
     */
    private fun initMulticam(root: View) {
        val multicamView = root.findViewById<MulticamView>(R.id.multicamView)
        viewModel.additionalCameras.observe(viewLifecycleOwner) { streams ->
            multicamView.setAdditionalCameras(streams ?: listOf())
        }

        viewModel.mainCamera.observe(viewLifecycleOwner) { camera ->
            camera?.let { multicamView.setMainCamera(it) }
        }

        multicamView.callbacks = object : MulticamView.Callbacks {
            override fun onCloseClicked() {
                viewModel.requestCloseScreen(PlayerScreen.MULTICAM)
            }

            // Choosing a camera switches the stream and closes the overlay in one step.
            override fun onCameraClick(camera: CameraViewState) {
                viewModel.onStreamSelected(camera.stream)
                viewModel.requestCloseScreen(PlayerScreen.MULTICAM)
            }
        }
    }

    /**
     * Settings overlay. The lists come from the view model, and each user choice goes back to it
     * rather than straight to the player.
     */
    private fun initSettingsView(root: View) {
        val settingsView = root.findViewById<SettingsView>(R.id.settingsView)
        viewModel.settingsCategories.observe(viewLifecycleOwner) { categoriesList ->
            settingsView.updateSettingsItems(categoriesList)
        }
        viewModel.settingsVideoTracks.observe(viewLifecycleOwner) { videoTracks ->
            settingsView.updateTracksItems(videoTracks)
        }
        viewModel.settingsAudioTracks.observe(viewLifecycleOwner) { audioTracks ->
            settingsView.updateAudioTrackItems(audioTracks)
        }
        viewModel.settingsVideoSpeed.observe(viewLifecycleOwner) { videoSpeed ->
            settingsView.updateSpeedItems(videoSpeed)
        }

        settingsView.callbacks = object : SettingsView.Callbacks {
            override fun onVideoTrackSelected(videoTrack: VideoTrack) {
                viewModel.selectVideoTrack(videoTrack)
            }

            override fun onAudioTrackSelected(audioTrack: AudioTrack) {
                viewModel.selectAudioTrack(audioTrack)
            }

            override fun onSpeedSelected(speed: Float) {
                viewModel.selectPlaybackSpeed(speed)
            }

            override fun onTutorialRequested() {
                viewModel.forceShowTutorial()
            }

            override fun close() {
                viewModel.requestCloseScreen(PlayerScreen.SETTINGS)
            }
        }
    }

    private fun initPlaceholderView(root: View) {
        val playerPlaceholderView = root.findViewById<PlayerPlaceholderView>(R.id.playerPlaceholder)
        viewModel.playerPlaceholder.observe(viewLifecycleOwner) { placeholder ->
            playerPlaceholderView.placeholder = placeholder
        }
        // The close button and its back-press action exist only in landscape-only mode.
        if (sdkCustomizationSettings.isLandScapeOnly()) {
            playerPlaceholderView.onCloseListener = {
                activity?.onBackPressed()
            }
        }
        playerPlaceholderView.hasCloseButton = sdkCustomizationSettings.isLandScapeOnly()
    }

    private fun initErrorScreenView(root: View) {
        val errorScreenView = root.findViewById<ErrorScreenView>(R.id.errorScreenView)
        // Outside landscape-only mode, the close button's visibility follows the combined screen
        // mode and controller mode. In landscape-only mode it is not set here.
        if (!sdkCustomizationSettings.isLandScapeOnly()) {
            combineLatest(orPlayerVM.screenModeLiveData, orPlayerVM.controllerModeLiveData, errorScreenCombiner)
                    .observe(viewLifecycleOwner) { closeButtonVisible ->
                        errorScreenView.setCloseVisibility(closeButtonVisible)
                    }
        }
        viewModel.errorScreenMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let { errorScreenView.setErrorMessage(it) }
        }
        // Retry repeats the initial load with the same parameters.
        errorScreenView.onRetryClickListener = object : ErrorScreenView.OnRetryClickListener {
            override fun onClick() {
                viewModel.loadData(playerParameters, true)
            }
        }
        errorScreenView.onCloseClickListener = object : ErrorScreenView.OnCloseClickListener {
            override fun onClose() {
                if (sdkCustomizationSettings.isLandScapeOnly()) {
                    activity?.onBackPressed()
                } else {
                    handleCancelPress()
                }
            }
        }
    }

    /**
     * Tutorial overlay. The visibility LiveData drives the view, and page callbacks report skip,
     * close and seen pages back to the view model.
     */
    private fun initTutorial(root: View) {
        val tutorialView = root.findViewById<LandscapeTutorialView>(R.id.tutorial2)
        tutorialView.viewRenderer = viewRenderer
        viewModel.tutorialVisibility.observe(viewLifecycleOwner) { isVisible ->
            val visibility = if (isVisible == true) View.VISIBLE else View.GONE
            // Ignores emissions that match the current visibility, so the animation and tutorial
            // start run only on a real change.
            if (tutorialView.visibility == visibility) return@observe
            if (isVisible == true) {
                // While the tutorial shows, the player controls are forced visible and the
                // settings overlay is closed. The tutorial appears after a 400 ms delay.
                playerView?.presenter?.forceShowControls(true)
                viewModel.requestCloseScreen(PlayerScreen.SETTINGS)
                tutorialView.postDelayed({
                    showViewWithAnimation(tutorialView)
                    tutorialView.start()
                }, 400)
            } else {
                playerView?.presenter?.forceShowControls(false)
                hideViewWithAnimation(tutorialView)
            }
        }
        viewModel.tutorialPages.observe(viewLifecycleOwner) { pages ->
            tutorialView.pages = pages ?: listOf()
        }
        tutorialView.callbacks = object : LandscapeTutorialView.Callbacks {
            override fun onSkip() {
                viewModel.skipTutorial()
            }

            override fun onClose() {
                viewModel.hideTutorial()
            }

            override fun onTutorialPageShowed(screen: TutorialScreen) {
                viewModel.markTutorialScreenAsSeen(screen)
            }
        }
    }

    /**
     * Stats are hosted as a child fragment inside the statsView container.
     */
    private fun initStatsView() {
        viewModel.statsPages.observe(viewLifecycleOwner) { statsInfo ->
            statsInfo ?: return@observe
            // Once a stats fragment is attached, later emissions do not replace it.
            if (childFragmentManager.findFragmentById(R.id.statsView) != null) return@observe
            val fragment = when (statsInfo.sportType) {
                SportType.FOOTBALL -> FootballStatsFragment()
                SportType.CYCLING -> CyclingStatsFragment()
                // NONE adds no fragment.
                SportType.NONE -> null
            }
            if (fragment != null) {
                fragment.arguments = StatsContainerFragment.buildArgs(statsInfo.modules)
                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.statsView, fragment)
                        .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Stores the cast playback type and re-evaluates whether picture-in-picture is allowed.
     */
    private fun setCurrentPlaybackType(value: PlaybackType) {
        currentPlaybackType = value
        syncPipState()
    }

    /**
     * Move player to top right corner and show control buttons
     *
     * @param withAnimation enable animation while changing view size
     */
    internal fun minimizePlayer(withAnimation: Boolean) {
        // Does nothing when there is no view. The pivot at the top-left corner means scaling
        // shrinks toward the origin, and the translation then places the player.
        val playerContainer = view?.findViewById<View>(R.id.playerContainer) ?: return
        val playPauseButton = view?.findViewById<PlayPauseControlsView>(R.id.minimizedPlayerPlayPauseControls)
        val restorePlayerButton = view?.findViewById<View>(R.id.restorePlayer)

        playerView?.presenter?.forceHideControls(true)
        restorePlayerButton?.visibility = View.VISIBLE

        val statsTabBarHeight = resources.getDimension(R.dimen.onrewind_stats_tabbar_size)
        playerContainer.pivotX = 0f
        playerContainer.pivotY = 0f
        // The vertical offset that puts the player's top below the stats tab bar, measured from
        // the container's current top.
        val actionBarHeight = statsTabBarHeight - playerContainer.top

        val contentRatio = ResourcesCompat.getFloat(resources, R.dimen.onrewind_minimized_state_content_ratio)
        // Worked example: a content ratio of 0.4 on a 1000 by 562 px container at top 0, with a 48
        // px tab bar, gives scale 0.6. The player shrinks to 600 px wide and moves right by 400
        // px, so its right edge stays at 1000. It moves down by 48 px plus 0.5 dp.
        val scaleRatio = 1f - contentRatio

        val translationX = contentRatio * playerContainer.width
        val translationY = actionBarHeight + 0.5f.dpToPx()

        // With the same numbers, the play and pause controls move by 200 px horizontally and by
        // (337.2 + 48) / 2 = 192.6 px vertically.
        val pbX = contentRatio * playerContainer.width / 2
        val pbY = (scaleRatio * playerContainer.height + actionBarHeight) / 2
        playPauseButton?.visibility = View.VISIBLE

        if (withAnimation) {
            playerContainer.animate()
                    .scaleX(scaleRatio)
                    .scaleY(scaleRatio)
                    .translationX(translationX)
                    .translationY(translationY)
                    .start()
            playPauseButton?.animate()
                    ?.translationX(pbX)
                    ?.translationY(pbY)
                    ?.translationZ(1f)
                    ?.setListener(minimizePlayerAnimatorListener())
                    ?.start()
        } else {
            playerContainer.scaleX = scaleRatio
            playerContainer.scaleY = scaleRatio
            playerContainer.translationX = translationX
            playerContainer.translationY = translationY

            playPauseButton?.translationX = pbX
            playPauseButton?.translationY = pbY
        }
        // While minimized, a soft toggle of the controller requests PlayerScreen.NONE, and the
        // screen observer then maximizes. The subscription disposes itself on first use.
        maximizeDisposable = (playerView?.presenter?.controller as? OnRewindControllerPresenter)
                ?.visibilityChange
                ?.filter { it == VisibilityEvent.SOFT_TOGGLE }
                ?.subscribe {
                    maximizeDisposable?.dispose()
                    viewModel.requestOpenScreen(PlayerScreen.NONE)
                }
    }

    /**
     * Move player to fullscreen and hide control buttons
     *
     * @param withAnimation enable animation while changing view size
     */
    internal fun maximizePlayer(withAnimation: Boolean) {
        // Reverses minimizePlayer. Scale returns to 1 and every translation returns to 0.
        val playerContainer = view?.findViewById<View>(R.id.playerContainer) ?: return
        val playPauseButton = view?.findViewById<PlayPauseControlsView>(R.id.minimizedPlayerPlayPauseControls)
        val restorePlayerButton = view?.findViewById<View>(R.id.restorePlayer)

        // Ends the minimized-state subscription, so a later soft toggle no longer requests
        // PlayerScreen.NONE.
        maximizeDisposable?.dispose()
        playerView?.presenter?.forceHideControls(false)
        restorePlayerButton?.visibility = View.GONE

        if (withAnimation) {
            playerContainer.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationX(0f)
                    .translationY(0f)
                    .start()
            // With animation, the button is moved back and handed to
            // maximizePlayerAnimatorListener. Without animation, it is hidden at once.
            playPauseButton?.translationZ = 0f
            playPauseButton?.animate()
                    ?.translationX(0f)
                    ?.translationY(0f)
                    ?.setListener(maximizePlayerAnimatorListener(playPauseButton))
                    ?.start()
        } else {
            playerContainer.scaleX = 1f
            playerContainer.scaleY = 1f
            playerContainer.translationX = 0f
            playerContainer.translationY = 0f
            playPauseButton?.translationX = 0f
            playPauseButton?.translationY = 0f
            playPauseButton?.translationZ = 0f
            playPauseButton?.visibility = View.GONE
        }
    }

    private fun hideController() {
        playerView?.presenter?.showControls(false)
    }

    private fun showControls() {
        playerView?.presenter?.showControls(true)
    }

    /**
     * Fades in the requested overlay and fades out any other overlay that is visible. A null
     * argument hides them all, and overlays already hidden are left alone.
     */
    private fun showScreenView(openView: View?) {
        listOfNotNull(
                view?.findViewById<View>(R.id.parentMarkersView),
                view?.findViewById<View>(R.id.filterView),
                view?.findViewById<View>(R.id.multicamView),
                view?.findViewById<View>(R.id.settingsView),
                view?.findViewById<View>(R.id.statsView),
        ).forEach { view ->
            if (view == openView) {
                showViewWithAnimation(view)
            } else if (view.isVisible) {
                hideViewWithAnimation(view)
            }
        }
    }

    private fun showViewWithAnimation(view: View) {
        // Starts from transparent so the fade is visible even when the view was only faded out and
        // not yet gone.
        view.alpha = 0f
        view.animate().alpha(1f).withStartAction { view.visibility = View.VISIBLE }.start()
    }

    private fun hideViewWithAnimation(view: View) {
        // Sets GONE after the fade, so the hidden overlay stops taking space and touches.
        view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }.start()
    }

    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    private fun handleCancelPress() {
        // In ENRICHED controller mode, cancel leaves that mode. In any other mode it toggles
        // fullscreen.
        if (orPlayerVM.controllerModeLiveData.value == MediaControllerMode.ENRICHED) {
            orPlayerVM.requestExitEnrichedMode()
        } else {
            orPlayerVM.toggleFullscreen()
        }
    }
}
