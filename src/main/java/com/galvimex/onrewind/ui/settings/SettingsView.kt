/*
 * A settings panel that shows a list of categories and, when quality, audio or speed is picked,
 * switches a ViewAnimator to a second list holding that category's choices. Each choice goes to
 * the Callbacks holder, and the panel then returns to the category list; help goes straight to the
 * callbacks. Owners fill every list through the update methods. Hiding the panel resets it to the
 * category page.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.onrewind.R

class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * One adapter for the categories plus one item adapter per chooser, so changing chooser only
     * swaps which adapter the second recycler shows.
     */
    private val mainSettingsAdapter = SettingsCategoriesAdapter()
    private val qualityAdapter = SettingsItemAdapter()
    private val audioAdapter = SettingsItemAdapter()
    private val speedAdapter = SettingsItemAdapter()

    private val settingsItemsRecycler: RecyclerView
    private val closeSettings: View
    private val settingsViewAnimator: ViewAnimator

    /**
     * Receives selections and close requests; every call site uses a safe call, so while this is
     * null those events are dropped.
     */
    var callbacks: Callbacks? = null

    init {
        inflate(context, R.layout.onrewind_view_settings_land, this)
        findViewById<RecyclerView>(R.id.settingsRecycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mainSettingsAdapter
            // Quality, audio and speed open their chooser page; help skips the second page and
            // goes straight to the callbacks.
            mainSettingsAdapter.itemClickListener = {
                when (it.item.type) {
                    SettingCategory.QUALITY -> openChooser(qualityAdapter)
                    SettingCategory.AUDIO -> openChooser(audioAdapter)
                    SettingCategory.SPEED -> openChooser(speedAdapter)
                    SettingCategory.HELP -> callbacks?.onTutorialRequested()
                }
            }
        }

        settingsItemsRecycler = findViewById<RecyclerView>(R.id.settingsItemsRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            // Starts on the quality adapter; openChooser replaces it when another category is
            // picked.
            adapter = qualityAdapter
        }

        // The cast assumes updateTracksItems fed this adapter only video-track items; other data
        // would throw ClassCastException. After reporting, the panel returns to the categories.
        qualityAdapter.itemClickListener = {
            callbacks?.onVideoTrackSelected(it.item.data as VideoTrack)
            showMainView()
        }

        audioAdapter.itemClickListener = {
            callbacks?.onAudioTrackSelected(it.item.data as AudioTrack)
            showMainView()
        }

        speedAdapter.itemClickListener = {
            callbacks?.onSpeedSelected(it.item.data as Float)
            showMainView()
        }

        // Clicks that reach this layout itself, and are not taken by a child, close the whole
        // panel.
        setOnClickListener {
            callbacks?.close()
        }

        closeSettings = findViewById<View>(R.id.closeSettings).apply {
            setOnClickListener {
                // Acts as back while a chooser is shown and as close on the category page.
                if (!isMainViewShowing()) {
                    showMainView()
                } else {
                    callbacks?.close()
                }
            }
        }

        settingsViewAnimator = findViewById<ViewAnimator>(R.id.settingsViewAnimator).apply {
            // The page that leaves fades out while the page that enters slides in from the left.
            setOutAnimation(context, android.R.anim.fade_out)
            setInAnimation(context, android.R.anim.slide_in_left)
        }
    }

    private fun openChooser(adapter: SettingsItemAdapter) {
        // Reassigning the same adapter would make RecyclerView drop and rebind its rows, so the
        // adapter is only set when it changes.
        if (settingsItemsRecycler.adapter != adapter) {
            settingsItemsRecycler.adapter = adapter
        }
        closeSettings.visibility = View.VISIBLE
        settingsViewAnimator.displayedChild = SETTINGS_ITEM_VIEW
    }

    private fun showMainView() {
        if (settingsViewAnimator.displayedChild != MAIN_SETTINGS_VIEW) {
            settingsViewAnimator.displayedChild = MAIN_SETTINGS_VIEW
        }
    }

    private fun isMainViewShowing(): Boolean {
        val result = settingsViewAnimator.displayedChild == MAIN_SETTINGS_VIEW
        return result
    }

    fun updateSettingsItems(items: List<SettingsCategoryItem<*>>) {
        mainSettingsAdapter.submitList(items)
    }

    fun updateTracksItems(items: List<VideoTrackSettingsItem>) {
        qualityAdapter.submitList(items)
    }

    fun updateAudioTrackItems(items: List<AudioTrackSettingsItem>) {
        audioAdapter.submitList(items)
    }

    fun updateSpeedItems(items: List<SpeedSettingsItem>) {
        speedAdapter.submitList(items)
    }

    companion object {

        /**
         * Child indices in the ViewAnimator; they assume the category list is its first child and
         * the chooser list its second.
         */
        private const val MAIN_SETTINGS_VIEW = 0
        private const val SETTINGS_ITEM_VIEW = 1
    }

    /**
     * Implemented by the owner; close can come from a tap on the background or from the close
     * button on the category page.
     */
    interface Callbacks {

        fun onVideoTrackSelected(videoTrack: VideoTrack)
        fun onAudioTrackSelected(audioTrack: AudioTrack)
        fun onSpeedSelected(speed: Float)
        fun onTutorialRequested()
        fun close()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hiding resets to the category page, so the next time the panel appears it does not
        // reopen on an old chooser.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            showMainView()
        }
    }
}
