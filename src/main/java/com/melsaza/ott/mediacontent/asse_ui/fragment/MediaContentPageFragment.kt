/*
 * Hosts a media content page whose toolbar fades in as the list scrolls and whose search bar opens
 * and closes with a circular reveal. onViewCreated wires the routers, window insets, search field,
 * scroll listeners and LiveData observers. The page view model's toolbar mode drives showSearchUi
 * and hideSearchUi, and the text watcher sends each edit of the query back to that view model. The
 * list padding, item decoration and refresh offset all need the toolbar height, so each one reads
 * it at once if the toolbar is already laid out, or else waits for one layout pass.
 * isKeyboardVisible and ignoreShowKeyboard are shared between the insets, scroll and mode
 * callbacks.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment

import android.animation.Animator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentFragmentBinding
import com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel.MediaContentLoginViewModel
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.utils.extensions.doOnApplyWindowInsets
import com.galvimex.coreui.utils.extensions.cx
import com.galvimex.coreui.utils.extensions.cy
import com.galvimex.coreui.utils.extensions.hideSoftInput
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.coreui.utils.extensions.showSoftInput
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel
import com.galvimex.mediacontent.viewmodel.page.ToolbarUIMode
import com.galvimex.mediacontent.viewmodel.page.isInSearchMode
import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class MediaContentPageFragment : Hilt_MediaContentPageFragment() {

    override fun getLayoutId(): Int = R.layout.media_content_fragment

    /**
     * Its toolbar mode decides whether search is open; the fragment reads it both directly and
     * through toolbarUIModeLiveData.
     */
    override val viewModel: MediaContentPageViewModel by viewModels()

    private val loginViewModel: MediaContentLoginViewModel by viewModels()

    private val binding: MediaContentFragmentBinding by viewBinding(MediaContentFragmentBinding::bind)

    private val navVm: MainNavigationViewModel by activityViewModels()

    /**
     * Set from the bottom window inset, so scrolling hides the keyboard only when the inset says
     * it is showing.
     */
    private var isKeyboardVisible: Boolean = false
    /**
     * Set when the view is created already in search mode, so the first SEARCH emission restores
     * the bar without raising the keyboard; it is cleared after that emission.
     */
    private var ignoreShowKeyboard = false

    // Walks up from this fragment to the nearest router holder
    private fun findRouterHolder(): BaseRouterHolder {
        // Starts with this fragment itself; requireParentFragment throws IllegalStateException if
        // the chain runs out before a BaseRouterHolder is found.
        var fragment: Fragment = this
        while (fragment !is BaseRouterHolder) {
            fragment = fragment.requireParentFragment()
        }
        return fragment as BaseRouterHolder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models get their router before any click listener is set; the cast throws
        // ClassCastException if the holder's router is of another type.
        viewModel.router = findRouterHolder().navigationRouter as MediaContentPageRouter
        loginViewModel.router = findRouterHolder().navigationRouter as MediaContentPageRouter

        binding.apply {
            // The top inset becomes padding on the fake status bar and on the search container,
            // and the insets are returned unconsumed.
            homeContainer.doOnApplyWindowInsets { _, insets, _ ->
                isKeyboardVisible = insets.systemWindowInsetBottom > 0
                //Do not apply system insets setup just update padding to apply it mnually
                fakeStatus.updatePadding(top = insets.systemWindowInsetTop)
                toolbarSearchContainer.updatePadding(top = insets.systemWindowInsetTop)
                insets
            }

            closeSearch.setOnClickListener {
                viewModel.showSearch(false)
            }

            searchField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the IME search action hides the keyboard, because the query has already
                    // reached the view model through the text watcher; returning false leaves
                    // other actions to their default handling.
                    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchField.hideSoftInput()
                        true
                    } else {
                        false
                    }
                }
            })

            toolbarSearch.setOnClickListener {
                viewModel.showSearch(true)
            }

            resetSearch.setOnClickListener {
                clearSearchQuery()
            }

            searchField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every edit is sent, including the empty text written by clearSearchQuery, so
                    // clearing the field also clears the query in the view model.
                    viewModel.updateSearchQuery(s.toString())
                    // The reset button only tracks the text while in search mode; showSearchUi
                    // syncs it again on entry.
                    if (viewModel.toolbarUIMode.isInSearchMode()) {
                        resetSearch.isEnabled = !s.isNullOrEmpty()
                    }
                }
            })

            // Shown only when the nav back stack has an entry to return to.
            backArrow.isVisible = findNavController().previousBackStackEntry != null
            backArrow.setOnClickListener {
                (findRouterHolder().navigationRouter as BaseRouter).back()
            }

            val toolbarBackground = requireContext().getColorInt(R.color.colorBackground)
            // The toolbar starts fully transparent, and the scroll listener below raises its
            // alpha.
            toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(toolbarBackground, 0))

            // Asks the view model for the next page through listenScroll, with a page size of 30.
            requireContentView().contentRecyclerView.listenScroll(viewModel::loadNextPage, pageSize = 30)

            requireContentView().contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // In search mode the toolbar background is left as it is.
                    if (viewModel.toolbarUIMode.isInSearchMode()) return

                    // Index 0 is the first attached child; with no children there is nothing to
                    // measure.
                    val firstView = recyclerView.getChildAt(0) ?: return

                    // Once the first visible item is past adapter position 0, the toolbar stays at
                    // alpha 204 out of 255.
                    if (recyclerView.getChildViewHolder(firstView).absoluteAdapterPosition > 0) {
                        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(toolbarBackground, 204))
                    } else {

                        // Avoids dividing by a zero height.
                        if(firstView.height == 0) return
                        // The first item's y turns negative as it scrolls off the top. With height
                        // 400 and y -100, 100/400*2*204 gives 102. At y -200 it reaches 204, and a
                        // positive y is clamped to 0.
                        val alphaPercent = (-firstView.y / firstView.height * 2 * 204).toInt()
                            .coerceIn(0, 204)
                        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(toolbarBackground, alphaPercent))

                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging or settling, that is any state other than idle, hides the keyboard.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (isKeyboardVisible) searchField.hideSoftInput()
                    }
                }
            })

            profile.setOnClickListener {
                loginViewModel.onProfileClick()
            }

            // When the view is created while search is already open, the search UI is restored.
            // Padding the list by the toolbar height and scrolling by the negative height keeps
            // the top content below the toolbar.
            if (viewModel.toolbarUIMode.isInSearchMode()) {
                if (binding.toolbar.isLaidOut && !binding.toolbar.isLayoutRequested) {
                    requireContentView().contentRecyclerView.updatePadding(top = binding.toolbar.height)
                    requireContentView().contentRecyclerView.scrollBy(0, -binding.toolbar.height)
                } else {
                    // The listener removes itself, so the padding and scroll are applied only
                    // once.
                    binding.toolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v?.removeOnLayoutChangeListener(this)

                            requireContentView().contentRecyclerView.updatePadding(top = binding.toolbar.height)
                            requireContentView().contentRecyclerView.scrollBy(0, -binding.toolbar.height)
                        }
                    })
                }
                // Shown without animation, so the padding is set above rather than in
                // onAnimationEnd.
                showSearchUi(withAnimation = false, showKeyboard = false)

                ignoreShowKeyboard = true
            }

            // NONE hides search and SEARCH shows it; other modes are ignored. After a restore, the
            // first SEARCH skips the keyboard.
            viewModel.toolbarUIModeLiveData.nonNullObserve(viewLifecycleOwner) { mode ->
                when (mode) {
                    ToolbarUIMode.NONE -> hideSearchUi()
                    ToolbarUIMode.SEARCH -> {
                        showSearchUi(showKeyboard = !ignoreShowKeyboard)
                        ignoreShowKeyboard = false
                    }
                    else -> Unit
                }
            }

            // A null value is treated as logged out.
            loginViewModel.isUserLoggedLiveData.observe(viewLifecycleOwner) { isUserLogged ->
                binding.profile.isActivated = isUserLogged == true
            }

            loginViewModel.highlightNotificationLiveData.nonNullObserve(viewLifecycleOwner) { isOn ->
                binding.profilePin.isVisible = isOn
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While search is open, back closes it and consumes the event; otherwise the base class
        // decides.
        return if (viewModel.toolbarUIMode.isInSearchMode()) {
            viewModel.showSearch(false)
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment stops, so it does not stay up over another screen.
        binding.toolbarSearch.hideSoftInput()
    }

    /**
     * Enables the field and selects its text so that typing replaces the old query, then syncs the
     * reset button. If the container is already visible, it returns early, so repeated calls only
     * refresh the field state.
     */
    private fun showSearchUi(withAnimation: Boolean = true, showKeyboard: Boolean = true) {
        binding.apply {
            searchField.isEnabled = true
            searchField.selectAll()

            if (showKeyboard) {
                searchField.showSoftInput()
            }
            resetSearch.isEnabled = !searchField.text.isNullOrEmpty()

            if (toolbarSearchContainer.isVisible) return

            toolbarSearchContainer.isVisible = true

            if (withAnimation) {
                // The larger toolbar dimension is used as the radius; the reveal grows from 0 at
                // the centre of toolbarSearch.
                val radius = max(toolbar.width, toolbar.height).toFloat()
                val anim = ViewAnimationUtils.createCircularReveal(
                    toolbarSearchContainer, toolbarSearch.cx, toolbarSearch.cy.toInt(),
                    0f,
                    radius
                )
                anim.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // The list padding is set only after the reveal finishes.
                            requireContentView().contentRecyclerView.updatePadding(top = binding.toolbar.height)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}

                    }
                )
                anim.start()
            }
        }
    }

    private fun hideSearchUi() {
        binding.apply {
            // Clearing goes through the text watcher, so the view model receives an empty query
            // before the bar closes.
            clearSearchQuery()
            searchField.hideSoftInput()

            // If the bar is already hidden, only the query and the keyboard are reset.
            if (!toolbarSearchContainer.isVisible) return

            requireContentView().contentRecyclerView.updatePadding(top = 0)

            val radius = max(toolbar.width, toolbar.height).toFloat()
            // The reveal is reversed: it shrinks from the full radius to 0 at the centre of
            // closeSearch.
            val anim = ViewAnimationUtils.createCircularReveal(
                toolbarSearchContainer, closeSearch.cx, closeSearch.cy.toInt(),
                radius,
                0f
            )

            anim.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The container stays visible until the shrink ends, so the animation can
                        // be seen.
                        toolbarSearchContainer.isVisible = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                }
            )

            anim.start()
        }
    }

    private fun clearSearchQuery() {
        binding.searchField.setText("")
    }

    /**
     * The item decoration and the refresh spinner offset depend on the toolbar height. The spinner
     * runs from that height to 1.5 times it; for example, 168 gives 168 to 252.
     */
    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)
        // The toolbar counts as measured only when it is laid out and no new layout is pending;
        // otherwise its height may be stale or zero.
        if (binding.toolbar.isLaidOut && !binding.toolbar.isLayoutRequested) {

            contentView.contentRecyclerView.addItemDecoration(
                MediaContentSectionItemDecoration().apply {
                    toolbarHeight = binding.toolbar.height
                }
            )
            contentView.contentRefreshLayout?.setProgressViewOffset(
                true,
                binding.toolbar.height,
                (binding.toolbar.height * 1.5).toInt()
            )
        } else {
            binding.toolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // This is a one-shot listener, so the decoration is added only once.
                    v?.removeOnLayoutChangeListener(this)

                    contentView.contentRecyclerView.addItemDecoration(
                        MediaContentSectionItemDecoration().apply {
                            toolbarHeight = binding.toolbar.height
                        }
                    )
                    contentView.contentRefreshLayout?.setProgressViewOffset(
                        true,
                        binding.toolbar.height,
                        (binding.toolbar.height * 1.5).toInt()
                    )
                }
            })
        }
    }
}
