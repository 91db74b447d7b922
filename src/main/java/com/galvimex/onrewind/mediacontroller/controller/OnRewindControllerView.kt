/*
 * Builds the on-rewind media controller overlay: it inflates the controller layout, creates a seek
 * presenter that drives both the time wheel and the seek bar, and creates an
 * OnRewindControllerPresenter. The init block then links presenter streams to view visibility,
 * text and icons, and sends view clicks into presenter subjects. Two ConstraintSets, normal and
 * enriched, are loaded from layouts and swapped whenever controllerMode emits. Visibility changes
 * are also written into the set that is not on screen, so a later swap shows the current state.
 * Touch callbacks report taps and activity to the presenter, and destroy disposes the
 * subscriptions collected in disposables.
 */
package com.galvimex.onrewind.mediacontroller.controller

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.MediaControlsPresenterProvider
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.simplecontroller.rx.clicks
import com.galvimex.onrewind.R
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.domain.util.Optional
import com.galvimex.onrewind.mediacontroller.IconStorage
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.mediacontroller.view.CustomActionContainerLayout
import com.galvimex.onrewind.mediacontroller.view.InnerButtonsContainer
import com.galvimex.onrewind.mediacontroller.view.PlayPauseControlsView
import com.galvimex.onrewind.mediacontroller.view.TimeWheelPresenter
import com.galvimex.onrewind.mediacontroller.view.TimeWheelView
import com.galvimex.onrewind.mediacontroller.view.bindToPresenter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OnRewindControllerView(
    context: Context,
    iconStorage: IconStorage,
    analytics: OnRewindAnalytics
) : FrameLayout(context), MediaControlsPresenterProvider<OnRewindControllerPresenter>, IMediaControlsView<OnRewindSeekPresenter> {

    override val seekPresenter: OnRewindSeekPresenter

    override val presenter: OnRewindControllerPresenter

    /**
     * Layout arrangements for the NORMAL and ENRICHED modes. Visibility streams below also write
     * into these, so applyTo on a mode switch restores each view's latest visibility.
     */
    private val normalConstraints: ConstraintSet = ConstraintSet()
    private val enrichedConstraints: ConstraintSet = ConstraintSet()

    private val customActionsContainer: CustomActionContainerLayout

    private val disposables = CompositeDisposable()

    init {
        // Inflation must come first, because every findViewById below expects the layout's
        // children to be attached to this view.
        View.inflate(context, R.layout.onrewind_view_controller, this)

        // clone copies only the constraints of each layout file; the views themselves stay the
        // ones inflated above.
        enrichedConstraints.clone(context, R.layout.onrewind_controller_media_controls_enriched)
        normalConstraints.clone(context, R.layout.onrewind_controller_media_controls_normal)

        customActionsContainer = findViewById(R.id.customActionsContainer)

        val timeWheelView: TimeWheelView = findViewById(R.id.timewheelView)
        val timeWheelSeekPresenter = TimeWheelPresenter(timeWheelView, iconStorage, analytics)
        val seekBar: SeekBar = findViewById(R.id.seekBarProgress)
        val seekBarPresenter = OnRewindSeekBarPresenter(seekBar, analytics)
        seekPresenter = OnRewindCompositeSeekPresenter(timeWheelSeekPresenter, seekBarPresenter)

        // The presenter is built after seekPresenter and before any subscriptions, since every
        // stream below is read from it.
        presenter = OnRewindControllerPresenter(this)

        val multicam: View = findViewById(R.id.multicam)
        // In NORMAL mode these buttons are not changed directly; only enrichedConstraints records
        // the value, which takes effect on the next switch to ENRICHED.
        disposables += presenter.multicamVisibility.updateViewVisibility(multicam)

        val stats: View = findViewById(R.id.stats)
        disposables += presenter.statsVisibility.updateViewVisibility(stats)

        val chat: View = findViewById(R.id.chat)
        disposables += presenter.chatVisibility.updateViewVisibility(chat)

        val tutorial: View = findViewById(R.id.tutorial)
        disposables += presenter.tutorialVisibility.updateViewVisibility(tutorial)

        val settings: View = findViewById(R.id.settings)
        disposables += presenter.settingsVisibility.updateViewVisibility(settings)

        val innerButtonsContainer: InnerButtonsContainer = findViewById(R.id.innerButtons)
        // Filter and period share one flag. This subscription has no observeOn, so it runs on
        // whichever thread emits.
        disposables += presenter.periodFilterVisibility.subscribe {
            innerButtonsContainer.filter.isVisible = it
            innerButtonsContainer.period.isVisible = it
        }
        disposables += presenter.shareEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so
                // neighbouring buttons do not shift.
                innerButtonsContainer.share.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        disposables += presenter.likeEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                innerButtonsContainer.like.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }

        val playPauseControls: PlayPauseControlsView = findViewById(R.id.playPauseControls)
        // The "home" label is passed through to the play/pause binding along with analytics.
        disposables += playPauseControls.bindToPresenter(presenter, analytics, "home")
        val progress: View = findViewById(R.id.progress)
        disposables += presenter.progressVisibility
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress.isVisible = it }

        val container: View = findViewById(R.id.toggleControlsContainer)
        // Show and hide are animated rather than switched at once; see
        // updateMediaControlsVisibility.
        disposables += presenter.visible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateMediaControlsVisibility(container, it.isVisible) }
        val playbackErrorView: View = findViewById(R.id.playbackErrorView)
        disposables += presenter.playbackErrorVisibility
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playbackErrorView.isVisible = it
            }
        val errorMessage: TextView = findViewById(R.id.errorMessage)
        val errorButtonsContainer: View = findViewById(R.id.errorButtonsContainer)
        disposables += presenter.playbackErrorMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null message falls back to the default string. The retry and close buttons
                // appear only when the error is recoverable.
                val message = it.message ?: context.getString(
                    R.string.onrewind_playback_error_default_message
                )
                errorMessage.text = message
                errorButtonsContainer.isVisible = it.isRecoverable
            }

        val periodIconSize = timeWheelView.markerIconLargeSize
        // switchMap drops a pending icon load when a newer URL arrives. A cached icon is emitted
        // at once; otherwise it loads as a square at the time wheel's large marker size. A failed
        // load becomes an empty Optional, so the stream keeps running and the button is left
        // without an icon.
        disposables += presenter.periodButtonIcon
            .switchMap { optionalUrl ->
                if (optionalUrl.isPresent) {
                    // isPresent was checked just above, so get() is expected to be non-null here.
                    val url = optionalUrl.get()!!
                    val icon = iconStorage.getCachedIcon(url)
                    if (icon != null) {
                        Observable.just(Optional.create(icon))
                    } else {
                        iconStorage.loadIcon(url, url, periodIconSize, periodIconSize)
                            .map { Optional.create(it) }
                            .onErrorResumeNext(Single.just(Optional.empty<Drawable>()))
                            .toObservable()
                    }
                } else {
                    Observable.just(Optional.empty<Drawable>())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val icon = it.getOrNull()
                innerButtonsContainer.period.setIcon(icon)
            }

        innerButtonsContainer.period.title = context.getString(R.string.onrewind_timewheel_period)

        innerButtonsContainer.share.clicks().subscribe(presenter.shareClick)
        innerButtonsContainer.like.clicks().subscribe(presenter.likeClick)
        innerButtonsContainer.period.clicks().subscribe(presenter.periodClick)
        innerButtonsContainer.filter.clicks().subscribe(presenter.filterClick)
        multicam.clicks().subscribe(presenter.multicamClick)
        stats.clicks().subscribe(presenter.statsClick)
        chat.clicks().subscribe(presenter.chatClick)
        settings.clicks().subscribe(presenter.settingsClick)
        tutorial.clicks().subscribe(presenter.tutorialClick)

        val navigateUp: View = findViewById(R.id.navigateUp)
        navigateUp.clicks().subscribe(presenter.navigateUpClick)

        val retry: View = findViewById(R.id.retry)
        retry.clicks().subscribe(presenter.retryClick)

        val close: View = findViewById(R.id.close)
        // Close reuses navigateUpClick, so it has the same effect as the navigate-up button.
        close.clicks().subscribe(presenter.navigateUpClick)

        val currentTime: TextView = findViewById(R.id.currentTime)
        val seekBarCurrentTime: TextView = findViewById(R.id.seekBarCurrentTime)
        val seekBarTotalTime: TextView = findViewById(R.id.seekBarDuration)
        val seekBarLiveTime: TextView = findViewById(R.id.seekBarLive)

        disposables += presenter.progressText
            .subscribe {
                currentTime.text = it
                seekBarCurrentTime.text = it
            }
        disposables += presenter.totalText
            .subscribe { seekBarTotalTime.text = it }

        // withLatestFrom drops isLive values until controllerMode has emitted once. The live label
        // and the total time are mutually exclusive. They are changed directly only in NORMAL mode
        // but always recorded in normalConstraints for the next swap.
        disposables += presenter.isLive
            .withLatestFrom(presenter.controllerMode)
            .subscribe { (live, mode) ->
                if (mode == MediaControllerMode.NORMAL) {
                    seekBarLiveTime.isVisible = live
                    seekBarTotalTime.isVisible = !live
                }
                normalConstraints.setVisibility(seekBarLiveTime.id, if (live) View.VISIBLE else View.GONE)
                normalConstraints.setVisibility(seekBarTotalTime.id, if (live) View.GONE else View.VISIBLE)
            }

        // Close is shown only when the mode is ENRICHED and the screen mode is not NORMAL.
        // distinctUntilChanged avoids redundant visibility writes.
        disposables += Observables.combineLatest(
            presenter.controllerMode,
            presenter.screenMode
        ) { mode, screenMode ->
            mode == MediaControllerMode.ENRICHED && screenMode != ScreenMode.NORMAL
        }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { canNavigateUp ->
                close.isVisible = canNavigateUp
            }

        val content = findViewById<ConstraintLayout>(R.id.onrewindMediaControls)
        // Each mode picks its ConstraintSet. The custom actions container learns the mode before
        // the set is applied to the content layout.
        disposables += presenter.controllerMode
            .subscribe {
                when (it) {
                    MediaControllerMode.NORMAL -> normalConstraints to it
                    MediaControllerMode.ENRICHED -> enrichedConstraints to it
                }.let { (constraints, mode) ->
                    customActionsContainer.mode = mode
                    // applyTo also applies the visibilities stored in the set by the streams
                    // above.
                    constraints.applyTo(content)
                }
            }

        seekBarLiveTime.clicks().subscribe(presenter.goLive)

        val fullScreenButton: View = findViewById(R.id.fullScreenButton)
        val fullscreenIcon : ImageView = findViewById(R.id.fullscreenIcon)
        // debounce collapses taps less than 100 ms apart into one emission, which is sent after
        // 100 ms without a tap.
        fullScreenButton.clicks()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe(presenter.fullscreenClicked)
        disposables += presenter.screenMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mode ->
                fullscreenIcon.setImageResource(if (mode == ScreenMode.NORMAL) R.drawable.onrewind_ic_full_screen else R.drawable.onrewind_ic_full_screen_exit)
            }

        // The live label gets its live style when duration and progress are less than 10_000
        // apart. For example, duration 600000 with progress 595000 gives 5000, which selects the
        // live style. distinctUntilChanged reapplies the style only when the outcome flips.
        disposables += presenter.progress
            .map {
                abs(it.duration - it.progress) < 10_000
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    TextViewCompat.setTextAppearance(seekBarLiveTime, R.style.OnRewind_Controller_Time_Live)
                } else {
                    TextViewCompat.setTextAppearance(seekBarLiveTime, R.style.OnRewind_Controller_Time)
                }
            }

    }

    /**
     * Down coordinates are written by both onInterceptTouchEvent and onTouchEvent, so a DOWN
     * consumed by a child still sets the start point of a tap.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * An UP within touchSlop of the last DOWN on both axes counts as a tap and emits SOFT_TOGGLE.
     * Every event then emits KEEP, including after a toggle. Returning true consumes the gesture,
     * so the UP reaches this method.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_UP &&
            abs(ev.x - downX) < touchSlop &&
            abs(ev.y - downY) < touchSlop) {
            presenter.visibilityChange.onNext(VisibilityEvent.SOFT_TOGGLE)
        }
        presenter.visibilityChange.onNext(VisibilityEvent.KEEP)
        return true
    }

    /**
     * Declared after the init block but read only from touch callbacks, which run after
     * construction.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Every event passing through this view emits KEEP, even when a child handles it. Interception
     * itself is left to the default behaviour.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        presenter.visibilityChange.onNext(VisibilityEvent.KEEP)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The request is forwarded to the parent without calling super. This view's own disallow flag
     * is never set, so onInterceptTouchEvent keeps receiving events and emitting KEEP.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Added views go into the container whose mode follows controllerMode.
     */
    fun addCustomActionView(view: View) {
        customActionsContainer.addView(view)
    }

    /**
     * Showing makes the view visible before fading in, so the fade can be seen. Hiding sets GONE
     * only in the end action, after the fade-out finishes.
     */
    private fun updateMediaControlsVisibility(container: View, visible: Boolean) {
        if (visible) {
            container.isVisible = true
            container.animate().alpha(1f)
                .start()
        } else {
            container.animate().alpha(0f)
                .withEndAction {
                    container.isGone = true
                }
                .start()
        }
    }

    /**
     * Like the isLive stream, this drops values until controllerMode has emitted. It applies
     * visibility directly only in ENRICHED mode and always records it in enrichedConstraints.
     */
    private fun Subject<Boolean>.updateViewVisibility(view: View): Disposable {
        return withLatestFrom(presenter.controllerMode)
            .subscribe { (visible, mode) ->
                if (mode == MediaControllerMode.ENRICHED) {
                    view.isVisible = visible
                }
                enrichedConstraints.setVisibility(view.id, if (visible) View.VISIBLE else View.GONE)
            }
    }

    /**
     * Disposes only the subscriptions added to disposables; the view cannot be reused afterwards.
     */
    fun destroy() {
        disposables.dispose()
    }

}
