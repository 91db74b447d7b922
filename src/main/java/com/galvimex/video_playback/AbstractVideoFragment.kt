/*
 * Shows a video player above a list of content cells and switches between a normal and a
 * fullscreen layout as the device orientation changes. onViewCreated finds the router, clones one
 * ConstraintSet from each of the two layouts, and observes the shared player view model and the
 * subclass view model. onDataChanged shows either a placeholder or a player fragment made by the
 * subclass. Orientation requests go through updateOrientation and are remembered in
 * currentOrientation, which onStart applies again and onStop hands back to BaseActivity.
 * onConfigurationChanged then swaps constraint sets, system UI flags and the player's screen mode.
 */
package com.galvimex.video_playback

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.BaseActivity
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.coreui.utils.extensions.isPortrait
import com.galvimex.coreui.utils.extensions.load
import com.galvimex.coreui.views.SimpleContentView
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModel
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelFactory
import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import com.galvimex.video_playback.databinding.VideoPlaybackFragmentBinding
import com.galvimex.video_playback.entity.VideoUI

abstract class AbstractVideoFragment<DATA : VideoUI> : BaseContentFragment<DATA>() {

    protected abstract override val viewModel: AbstractVideoViewModel<DATA>
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this view model
     * gets the same instance.
     */
    private val videoVm: OnRewindPlayerViewModel by activityViewModels {
        OnRewindPlayerViewModelFactory()
    }
    private val mainNavVM: MainNavigationViewModel by activityViewModels()

    /**
     * Binds to the video_content_container view, not the fragment root; the !! throws if this is
     * read while the fragment has no view.
     */
    private val binding: VideoPlaybackFragmentBinding by viewBinding { fragment: AbstractVideoFragment<DATA> ->
        VideoPlaybackFragmentBinding.bind(
            fragment.view?.findViewById<View>(R.id.video_content_container)!!
        )
    }
    /**
     * systemUiVisibility saved just before entering fullscreen; it starts at 0, so restoring
     * before any save writes 0.
     */
    private var originalUiFlags: Int = 0
    private val constraintSetFullscreen = ConstraintSet()
    private val constraintSetNormal = ConstraintSet()
    /**
     * Last orientation applied by updatePlayerConstraints; also decides which way the fullscreen
     * button rotates the screen.
     */
    private var isPlayerInPortrait = true
    /**
     * Remembered so onStart can apply it again after the screen returns.
     */
    private var currentOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

    /**
     * Posted after portrait is forced, so the sensor and the user's rotation setting control
     * orientation again.
     */
    private val returnToUserOrientationAction = Runnable {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun createContentView(context: Context): IContentView =
        SimpleContentView(
            context = context,
            layoutId = R.layout.video_playback_fragment
        )

    /**
     * Called only from startPlayer, and only while player_container holds no fragment.
     */
    abstract fun createPlayerInstance(data: DATA): Fragment

    // Walks up the fragment hierarchy to the nearest router holder
    private fun findRouterHolder(): BaseRouterHolder {
        var fragment: Fragment = this
        while (fragment !is BaseRouterHolder) {
            fragment = fragment.requireParentFragment()
        }
        return fragment as BaseRouterHolder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the holder's router is of another type.
        viewModel.router =
            findRouterHolder().navigationRouter as MediaContentPageRouter
        // Both sets are cloned before any data arrives, because startPlayer changes placeholder
        // visibility inside them.
        constraintSetNormal.clone(
            requireContext(),
            R.layout.video_playback_fragment
        )
        constraintSetFullscreen.clone(
            requireContext(),
            R.layout.video_playback_fragment_fullscreen
        )
        videoVm.requestControllerMode(MediaControllerMode.NORMAL)
        with(binding) {
            fakeStatus.apply {
                addSystemTopPadding()
            }

            contentRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = CompositeAdapter()
            }

            back.setOnClickListener {
                // back() returning false means the router handled nothing, so the activity's own
                // back handling runs.
                if (!(findRouterHolder().navigationRouter as BaseRouter).back()) { activity?.onBackPressed() }
            }

            with(videoVm) {
                // While the player is in portrait the button requests landscape, and otherwise
                // portrait; the event is then passed to consumeFullscreenEvent.
                fullscreenButtonToggledLiveData
                    .nonNullObserve(viewLifecycleOwner) {
                        // player button event
                        updateOrientation(isPlayerInPortrait)
                        consumeFullscreenEvent()
                    }
                exitEnrichedModeRequestedLiveData.observe(viewLifecycleOwner) {
                    // Null values are ignored.
                    it?.let {
                        // exit enriched mode when requested
                        updateControllerMode(false)
                        consumeExitEnrichedModeScreenEvent()
                    }
                }
            }

            viewModel.shareRequestLiveData
                .nonNullObserve(viewLifecycleOwner) {
                    startActivity(it)
                }
            // Any emission, including null, enters enriched mode and so requests landscape.
            viewModel.enrichedRequestLiveData
                .observe(viewLifecycleOwner) {
                    // enter enriched mode when requested
                    updateControllerMode(true)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // We handle visibility of NavBar manually in this module and manually restore it in onStop()
        mainNavVM.setNavigationVisibility(false)
        // Apply the orientation last requested by this screen
        requireActivity().requestedOrientation = currentOrientation
    }

    override fun onStop() {
        super.onStop()
        // Hand the screen orientation back to BaseActivity
        view?.removeCallbacks(returnToUserOrientationAction)
        (activity as? BaseActivity)?.requestScreenOrientation()
        mainNavVM.setNavigationVisibility(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerConstraints(newConfig.isPortrait)
    }

    override fun onDataChanged(data: DATA?) {
        // Null data leaves the screen unchanged.
        data ?: return
        with(binding) {
            startPlayer(data)
            (contentRecycler.adapter as? CompositeAdapter)?.submitList(data.cells)
        }
    }

    private fun startPlayer(data: DATA) {
        // Once a player fragment exists, for example after the child fragment manager restores it,
        // neither the player nor the placeholder is touched again.
        if (childFragmentManager.findFragmentById(R.id.player_container) != null) return
        if (data.isPlaceholderVisible) {
            // Visibility is written into both sets as well as the view, because applyTo would
            // otherwise reset it to the value cloned from the layout files.
            constraintSetNormal.setVisibility(R.id.player_placeholder, View.VISIBLE)
            constraintSetFullscreen.setVisibility(R.id.player_placeholder, View.VISIBLE)
            with(binding) {
                playerPlaceholder.visibility = View.VISIBLE
                with(playerPlaceholderContent) {
                    placeholder.load(
                        data.placeholderUi?.thumbnail,
                        R.drawable.common_media_placeholder
                    )
                    data.placeholderUi?.let {
                        placeholderTitle.setText(it.title)
                        placeholderDesc.setText(it.desc)
                    }
                }
            }
        } else {
            constraintSetNormal.setVisibility(R.id.player_placeholder, View.GONE)
            constraintSetFullscreen.setVisibility(R.id.player_placeholder, View.GONE)
            binding.playerPlaceholder.visibility = View.GONE

            val fragment = createPlayerInstance(data)
            childFragmentManager.beginTransaction().replace(
                R.id.player_container, fragment
            ).commitAllowingStateLoss()
        }
    }

    private fun updateOrientation(isLandscape: Boolean) {
        view?.removeCallbacks(returnToUserOrientationAction)
        // Landscape uses USER_LANDSCAPE, so either landscape direction is allowed.
        if (isLandscape) {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        } else {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            // Portrait is forced for 2000 ms and then USER is restored; currentOrientation already
            // holds USER, so onStart never locks the screen in portrait.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            view?.postDelayed(returnToUserOrientationAction, 2000) // hand orientation back to the user after a delay
        }
    }

    private fun updateControllerMode(isEnriched: Boolean) {
        val mode = getTargetControllerMode(isEnriched)
        // ENRICHED requests landscape and NORMAL requests portrait.
        updateOrientation(mode != MediaControllerMode.NORMAL)
        videoVm.requestControllerMode(mode)
    }

    private fun getTargetControllerMode(isEnrichedmode: Boolean): MediaControllerMode =
        when {
            isEnrichedmode -> MediaControllerMode.ENRICHED
            else -> MediaControllerMode.NORMAL
        }

    private fun updatePlayerConstraints(isPortrait: Boolean) {
        // A configuration change that keeps the same orientation, e.g. portrait to portrait, does
        // nothing.
        if (isPlayerInPortrait == isPortrait) return
        isPlayerInPortrait = isPortrait

        val targetConstraint = if (isPortrait) {
            restoreSystemUiFlags()
            constraintSetNormal
        } else {
            // Flags are saved before they are overwritten so that the return to portrait can
            // restore them.
            saveUiFlags()
            setFullscreenSystemUiFlags()
            constraintSetFullscreen
        }

        targetConstraint.applyTo(binding.videoContentContainer)
        // Tells the player whether the screen is now normal or fullscreen.
        videoVm.updateScreenMode(if (isPortrait) ScreenMode.NORMAL else ScreenMode.FULLSCREEN)
    }

    private fun saveUiFlags() {
        originalUiFlags = requireView().systemUiVisibility
    }

    private fun restoreSystemUiFlags() {
        view?.systemUiVisibility = originalUiFlags
    }

    private fun setFullscreenSystemUiFlags() {
        // Hides the status and navigation bars and lets the content lay out beneath them; with the
        // sticky immersive flag a swipe only shows the bars for a short time.
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
