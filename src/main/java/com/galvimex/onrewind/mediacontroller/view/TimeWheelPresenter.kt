/*
 * Binds a rotating time-wheel view to player state by turning times in milliseconds into angles
 * and pushing them to the view. Callers feed the markers, timeline info, live flag, stream offset
 * and progress subjects. Reactive chains set up in init turn those values into wheel periods,
 * wheel markers, challenger info, cutoff offsets and labels. In the other direction, seek gestures
 * on the wheel become SeekEvent fractions, and marker clicks scroll the wheel. Every subscription
 * added to the shared CompositeDisposable is released by destroy.
 */
package com.galvimex.onrewind.mediacontroller.view

import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.analytics.TimeWheelEvent
import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.Team
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.domain.entity.event.TimelineType
import com.galvimex.onrewind.domain.entity.event.hasTimings
import com.galvimex.onrewind.domain.util.Optional
import com.galvimex.onrewind.mediacontroller.IconStorage
import com.galvimex.onrewind.mediacontroller.TimeWheelPeriod
import com.galvimex.onrewind.mediacontroller.darkIconUrl
import com.galvimex.onrewind.mediacontroller.controller.OnRewindSeekPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeWheelPresenter(
        private val timeWheel: TimeWheelView,
        private val iconStorage: IconStorage,
        private val analytics: OnRewindAnalytics,
        private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
): OnRewindSeekPresenter {
    /**
     * Number of five-minute cutoffs covered by the stream offset, rounded up. It is written by the
     * progress subscriber and read by the cutoff label builder.
     */
    private var offsetIndex = 0
    /**
     * Five minutes, 300000 ms: the span between two adjacent cutoffs on the wheel.
     */
    private val cutoffLengthInMillis = 5 * 60 * 1000L

    override val markers: BehaviorSubject<List<Marker>> = BehaviorSubject.createDefault(emptyList<Marker>())
    override val timelineInfo: BehaviorSubject<TimelineInfo> = BehaviorSubject.create<TimelineInfo>()
    override val isLive: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    override val streamOffset: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create<Progress>()
    private val wheelMarkers = BehaviorSubject.create<List<TimeWheelMarker>>()

    private val disposables = CompositeDisposable()
    /**
     * Recomputed on each read, so it follows the view's current cutoff distance. For example, a
     * 30-degree cutoff distance gives 30 / 300000 = 0.0001 degrees per ms, which is 6 degrees per
     * minute.
     */
    private val degreesInMillisecond: Float
        get() = timeWheel.timelineCutoffDistanceDegrees / cutoffLengthInMillis

    private val cutoffLabelBuilder = object : TimeWheelView.CutoffLabelBuilder {
        override fun build(cutoffIndex: Int, startMinute: Int, endMinute: Int): String {
            // Each cutoff adds five minutes, shifted by offsetIndex. With startMinute 0, endMinute
            // 45 and offsetIndex 0, index 9 gives "45'" and index 10 gives 50, which is past the
            // end and becomes "45'+".
            return (startMinute + 5 * (cutoffIndex + offsetIndex)).let {
                if (it > endMinute) "${endMinute}'+" else "$it'"
            }
        }
    }

    override val seekEvents: Observable<SeekEvent>

    init {
        // Sends the timeline type, the mapped challenger data and the periods to the view together
        // whenever either upstream changes.
        disposables += mapInfoTimelineInfo(timelineInfo).subscribe {
            timeWheel.wheelTimeline = it.type
            timeWheel.timelineInfoData = it.data
            timeWheel.timelinePeriods = it.periods
        }

        // Emits only on progress and pairs it with the latest offset. Because streamOffset starts
        // at 0 the first progress is not dropped, but an offset change alone does not redraw until
        // the next progress.
        disposables += progress
                .withLatestFrom(streamOffset) { _progress, _streamOffset -> _progress to _streamOffset }
                .subscribe { (_progress, _streamOffset) ->
                    timeWheel.totalAngle = progressToAngle(_progress.duration)
                    timeWheel.progressAngle = progressToAngle(_progress.progress)
                    // Ceiling division by the cutoff length: an offset of 0 gives 0, 1 ms through
                    // 300000 ms give 1, and 300001 ms gives 2.
                    offsetIndex = ((_streamOffset + cutoffLengthInMillis - 1) / cutoffLengthInMillis).toInt()
                    timeWheel.timelineCutoffOffset = calculateCutoffOffset(_streamOffset)
                    // Markers are placed at absolute stream times, so the whole marker layer is
                    // shifted back by the offset's angle.
                    timeWheel.markerOffsetAngle = progressToAngle(-_streamOffset)
                }

        // Logs each click with the marker's start time in seconds, then scrolls the wheel to the
        // marker's angle less the offset angle.
        disposables += timeWheel.markerClicks()
                .doOnNext {
                    analytics.sendEvent {
                        TimeWheelEvent.Builder()
                                .setAction("click")
                                .addParam("element", it.marker.description.orEmpty())
                                .addParam("timestamp", (it.marker.startTime / 1000).toString())
                    }
                }
                .withLatestFrom(streamOffset) { m, o ->
                    m.angle - progressToAngle(o)
                }
                .subscribe { timeWheel.smoothScroll(it) }

        // Load missing marker icons, then refresh the wheel markers with the cached icons
        val markerIconLargeSize = timeWheel.markerIconLargeSize
        // Loads each marker icon that is not yet cached, with URLs deduplicated by the set. A
        // failed load is swallowed so one bad icon does not end the chain. The debounce collapses
        // a burst of finished loads into one refresh 100 ms after the last one. withLatestFrom
        // drops the refresh if wheelMarkers has not emitted yet.
        disposables += markers
                .map { markers ->
                    markers.filter { it.darkIconUrl != null }
                            .filter { !iconStorage.hasInCache(it.darkIconUrl) }
                            .toSet()
                }
                .flatMap { Observable.fromIterable(it) }
                .flatMap { marker ->
                    iconStorage.loadIcon(
                            requestKey = marker.darkIconUrl.toString(),
                            url = marker.darkIconUrl.toString(),
                            maxWidthPx = markerIconLargeSize,
                            maxHeightPx = markerIconLargeSize)
                            .flatMapObservable { Observable.just(true) }
                            .onErrorResumeNext(Observable.empty())
                }
                .debounce(100, TimeUnit.MILLISECONDS)
                .withLatestFrom(wheelMarkers) { _, mrkrs ->
                    mrkrs.map {
                        // Only markers still lacking an icon are looked up again; icons that are
                        // already set are kept.
                        if (it.icon == null) it.copy(icon = iconStorage.getCachedIcon(it.iconId)) else it
                    }
                }
                .subscribe(wheelMarkers::onNext, wheelMarkers::onError)



        // Wheel periods come only from main marker types with timings, sorted by start time, with
        // their start and end converted to angles.
        disposables += markers.map { it
                .filter { it.type.isMain }
                .filter { it.type.hasTimings() }
                .sortedBy { it.startTime }
                .map {
                TimeWheelPeriod(
                        id = it.id,
                        startAngle = progressToAngle(it.startTime),
                        endAngle = progressToAngle(it.endTime),
                        startMinute = it.type.startMinute,
                        endMinute = it.type.endMinute)
            }
        }.observeOn(schedulerProvider.ui())
                .subscribe {
                    timeWheel.periods = it
                }

        // Waits for the first timeline info. The sort key ranks markers 0 to 3: a description adds
        // 2 and a non-zero span adds 1, with ties broken by start time. A described instant marker
        // (2) therefore comes after an undescribed spanning one (1).
        disposables += Observable.combineLatest(markers, timelineInfo) { mrkrs, timlnInfo ->
            mrkrs.sortedWith(compareBy({ (if (it.description != null) 2 else 0) + (if (it.endTime != it.startTime) 1 else 0) }, { it.startTime }))
                    .map {
                        mapMarker(it, timlnInfo)
                    }
        }.subscribe(wheelMarkers::onNext, wheelMarkers::onError)

        // Both the mapping above and the icon refresh write here, and the view always receives the
        // newest list on the UI scheduler.
        disposables += wheelMarkers
                .observeOn(schedulerProvider.ui())
                .subscribe { timeWheel.markers = it }

        // Holds the last known progress in ms. A user stop overwrites it, so the next seek is
        // compared with the last position sent.
        val value = BehaviorSubject.createDefault(0L)
        progress
                .map { it.progress }
                .subscribe(value)
        seekEvents = timeWheel
                .seekChanges()
                .doOnNext { event ->
                    if (event is TimeWheelStopChangeEvent && event.fromUser) {
                        // Falls back to the latest progress subject value, then to 0, if nothing
                        // is stored.
                        val progressToRestore = value.value ?: progress.value?.progress ?: 0L
                        val progressToSend = angleToProgress(event.progressAngle)
                        // Equal positions count as fast_forward; only a move to an earlier time
                        // counts as rewind.
                        val previousState = if (progressToRestore <= progressToSend) "fast_forward" else "rewind"
                        value.onNext(progressToSend)
                        analytics.sendEvent {
                            TimeWheelEvent.Builder()
                                    .setAction(previousState)
                                    .addParam("timestamp", (progressToSend / 1000).toString())
                                    .addParam("previous_timestamp", (progressToRestore / 1000).toString())
                        }
                    }
                }
                .map {
                    // Reads the view's current angles rather than any angle on the event. A total
                    // angle of zero gives 0 instead of dividing by zero.
                    val progress =
                            if (timeWheel.totalAngle > 0)
                                timeWheel.progressAngle / timeWheel.totalAngle
                            else 0f

                    when (it) {
                        is TimeWheelStartChangeEvent -> SeekEvent.Start(progress)
                        is TimeWheelStopChangeEvent -> SeekEvent.Stop(progress)
                        is TimeWheelProgressChangeEvent -> SeekEvent.Progress(progress)
                    }
                }
                .publish().autoConnect()

        timeWheel.cutoffLabelBuilder = cutoffLabelBuilder

        isLive.observeOn(schedulerProvider.ui()).subscribe {
            timeWheel.hasLiveBadge = it
        }.addTo(disposables)
    }

    override val liveRequested: Observable<Unit>
        get() = timeWheel.liveBadgeClicks()

    /**
     * Remainder that stays non-negative for negative x, for example floorMod(-1, 300000) = 299999.
     */
    private fun floorMod(x: Long, y: Long) = (x % y + y) % y

    /**
     * Angle from the wheel's zero point to the next cutoff boundary. An offset of 60000 ms or
     * 360000 ms gives the angle of 240000 ms, and an offset of 0 gives 0.
     */
    private fun calculateCutoffOffset(offsetInMillis: Long): Float =
            progressToAngle(floorMod(cutoffLengthInMillis - floorMod(offsetInMillis, cutoffLengthInMillis), cutoffLengthInMillis))

    /**
     * SINGLE timelines place every marker neutrally. Otherwise the marker's challenger id is
     * matched first against the in-challenger and then the out-challenger. Because when tests
     * equality, a null marker id matches INNER when the in-challenger id is also null.
     */
    private fun mapMarker(marker: Marker, timinelineInfo: TimelineInfo): TimeWheelMarker {
        val position = if (timinelineInfo.type === TimelineType.SINGLE) MarkerPosition.NEUTRAL
        else {
            val timelineChallengerInId = timinelineInfo.data?.challengerIn?.id
            val timelineChallengerOutId = timinelineInfo.data?.challengerOut?.id
            val markerChallengerId = marker.challenger?.id
            when (markerChallengerId) {
                timelineChallengerInId -> MarkerPosition.INNER
                timelineChallengerOutId -> MarkerPosition.OUTER
                else -> MarkerPosition.NEUTRAL
            }
        }

        // Only neutral markers are allowed to rotate.
        val animateEmoji = position == MarkerPosition.NEUTRAL

        return TimeWheelMarker(
                id = marker.id,
                type = marker.type.id,
                angle = progressToAngle(marker.startTime),
                iconId = marker.darkIconUrl,
                icon = iconStorage.getCachedIcon(marker.darkIconUrl),
                position = position,
                canRotate = animateEmoji,
                marker = marker)
    }

    /**
     * Teams use their own short name. Any other challenger uses the first three characters of its
     * name in upper case under Locale.ROOT, so "Lion" becomes "LIO". The score is always "-".
     */
    private fun mapChallenger(c: Challenger): TimeWheelChallengerInfo {
        val shortName = if (c is Team) c.shortName else c.name.take(3).uppercase(Locale.ROOT)
        return TimeWheelChallengerInfo(
                id = c.id,
                name = shortName,
                score = "-",
                iconId = c.pictureUrl,
                icon = iconStorage.getCachedIcon(c.pictureUrl))
    }

    /**
     * Emits only after both the raw info and its mapped data have a value, and then on every
     * change of either.
     */
    private fun mapInfoTimelineInfo(input: Observable<TimelineInfo>): Observable<TimeWheelTimelineInfo> {
        val timelineDataOb = mapTimelineData(input)
        return Observables.combineLatest(input, timelineDataOb) { info, data ->
            TimeWheelTimelineInfo(info.type, data.getOrNull(), info.periods)
        }
    }

    /**
     * Timeline infos with data go through separate in and out challenger chains that are then
     * combined; infos without data emit an empty Optional. Any error, such as a null challenger
     * rejected by map, is replaced by one empty Optional.
     */
    private fun mapTimelineData(input: Observable<TimelineInfo>): Observable<Optional<TimeWheelTimelineInfoData>> {
        val inObs = mapToChallengerInfo(input.filter { it.data != null }.map { it.data?.challengerIn })
        val outObs = mapToChallengerInfo(input.filter { it.data != null }.map { it.data?.challengerOut })

        return Observables.combineLatest(inObs, outObs) { challengerIn, challengerOut ->
            Optional.create(TimeWheelTimelineInfoData(challengerIn, challengerOut))
        }
                .mergeWith(input.filter { it.data == null }.map<Optional<TimeWheelTimelineInfoData>> { Optional.empty() })
                .onErrorResumeNext(Observable.just(Optional.empty()))
    }

    /**
     * Emits the challenger info at once with whatever icon is cached. After an uncached picture
     * finishes loading, it emits the latest info again with the icon taken from the cache. A
     * challenger with no URL, a cached picture or a failed load adds nothing.
     */
    private fun mapToChallengerInfo(input: Observable<Challenger>): Observable<TimeWheelChallengerInfo> {
        val challengerInfo = input.map(::mapChallenger)
        val size = timeWheel.markerIconLargeSize

        val icons = input.flatMap { challenger ->
            val pictureUrl = challenger.pictureUrl
            if (pictureUrl == null || iconStorage.hasInCache(pictureUrl)) {
                Observable.empty()
            } else {
                iconStorage
                        .loadIcon(
                                requestKey = pictureUrl,
                                url = pictureUrl,
                                maxWidthPx = size,
                                maxHeightPx = size
                        )
                        .toObservable()
                        .onErrorResumeNext(Observable.empty())
            }
        }.withLatestFrom(challengerInfo) { _, c ->
            c.copy(icon = iconStorage.getCachedIcon(c.iconId))
        }

        return challengerInfo.mergeWith(icons)
    }

    private fun progressToAngle(progress: Long) = progress * degreesInMillisecond
    /**
     * Inverse of progressToAngle; the conversion to Long truncates toward zero.
     */
    private fun angleToProgress(angle: Float): Long = (angle / degreesInMillisecond).toLong()

    /**
     * Ends every subscription in disposables. Subjects can still take values, but those chains no
     * longer update the view.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
