package com.galvimex.dioptra.simplecontroller

import android.widget.SeekBar
import com.galvimex.dioptra.core.SeekEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A seek bar that shows a position and a buffered position, and reports the user's drags.
 */
interface SeekBarView {
    /** Positions as fractions of the duration (0..1). */
    fun setProgress(progress: Float, buffer: Float)

    val seekEvents: Observable<SeekEvent>
}

/**
 * SeekBarView over an Android SeekBar. The bar works on [STEPS] steps; progress updates are not
 * shown while the user drags the thumb.
 */
class SeekBarViewImpl(private val seekBar: SeekBar) : SeekBarView {

    private val events = PublishSubject.create<SeekEvent>()
    private var isTracking = false

    override val seekEvents: Observable<SeekEvent>
        get() = events

    init {
        seekBar.max = STEPS
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    events.onNext(SeekEvent.Progress(progress.toFloat() / STEPS))
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                isTracking = true
                events.onNext(SeekEvent.Start(bar.progress.toFloat() / STEPS))
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                isTracking = false
                events.onNext(SeekEvent.Stop(bar.progress.toFloat() / STEPS))
            }
        })
    }

    override fun setProgress(progress: Float, buffer: Float) {
        if (!isTracking) {
            seekBar.progress = (progress.coerceIn(0f, 1f) * STEPS).toInt()
        }
        seekBar.secondaryProgress = (buffer.coerceIn(0f, 1f) * STEPS).toInt()
    }

    companion object {
        const val STEPS = 1000
    }
}
