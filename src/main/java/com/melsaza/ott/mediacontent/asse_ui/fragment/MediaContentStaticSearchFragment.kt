/*
 * Shows a paged search list with a title and a back button. On view creation it walks up the
 * parent fragments to the first BaseRouterHolder and passes its router to the view model. It then
 * shows the title from the "TITLE" argument, replaces it with each value of titleLiveData, and
 * loads further pages as the content list scrolls.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionDetailFragmentBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.mediacontent.viewmodel.staticsearch.MediaStaticSearchPageViewModel
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaContentStaticSearchFragment : Hilt_MediaContentStaticSearchFragment() {
    override fun getLayoutId(): Int = R.layout.media_content_section_detail_fragment
    /**
     * Binds to requireView(), so it can only be read while the fragment has a view.
     */
    private val binding by viewBinding<Fragment, MediaContentSectionDetailFragmentBinding> { fragment ->
        MediaContentSectionDetailFragmentBinding.bind(
            fragment.requireView()
        )
    }
    /**
     * viewModels() scopes the view model to this fragment, so it lives through configuration
     * changes.
     */
    override val viewModel: MediaStaticSearchPageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment() throws once the chain runs out without a BaseRouterHolder, and
        // the cast fails if the router is of another type.
        viewModel.router = (
                generateSequence<Fragment>(this) { it.requireParentFragment() }
                    .first { it is BaseRouterHolder } as BaseRouterHolder
                ).navigationRouter as MediaContentPageRouter
        // Tied to viewLifecycleOwner, so values are delivered only once the view is started, after
        // the argument title below has been set.
        viewModel.titleLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.title.text = it
        }
        with(binding) {
            title.text = arguments?.getString("TITLE")
            back.setOnClickListener { findNavController().navigateUp() }
            sectionContainer.addSystemTopPadding()
            // Each scroll of the content list goes to loadNextPage, which does the paging.
            requireContentView().contentRecyclerView.listenScroll(viewModel::loadNextPage, 30)
        }
    }
}
