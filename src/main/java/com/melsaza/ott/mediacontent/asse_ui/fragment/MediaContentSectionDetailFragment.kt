/*
 * Shows a content section as a paged list with a filter spinner and a title bar, with the state
 * coming from ContentSectionViewModel. When the view is created it finds the nearest ancestor
 * router holder and gives its router to the view model. It then connects the title and filter
 * LiveData to the views, loads further pages on scroll, and passes spinner picks to selectFilter.
 * The spinner adapter is detached again when the view is destroyed.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionDetailFragmentBinding
import com.melsaza.ott.mediacontent.asse_ui.view.RecyclerContentWithFilterView
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.views2.content.BaseRecyclerContentView
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.mediacontent.filter.SectionFilterAdapter
import com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaContentSectionDetailFragment : Hilt_MediaContentSectionDetailFragment() {

    override fun getLayoutId(): Int = R.layout.media_content_section_detail_fragment

    private val binding by viewBinding(MediaContentSectionDetailFragmentBinding::bind)

    override val viewModel: ContentSectionViewModel by viewModels()

    /**
     * The later casts in requireContentView only succeed because this returns a
     * RecyclerContentWithFilterView, after initRecycler has run on it.
     */
    override fun createContentView(context: Context): BaseRecyclerContentView {
        return RecyclerContentWithFilterView(context).also { initRecycler(it) }
    }

    override fun requireContentView(): RecyclerContentWithFilterView {
        return super.requireContentView() as RecyclerContentWithFilterView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // walk up from this fragment to the closest router holder
        var fragment: Fragment = this
        // The loop can stop at this fragment itself. If no ancestor implements BaseRouterHolder,
        // requireParentFragment throws IllegalStateException.
        while (fragment !is BaseRouterHolder) {
            fragment = fragment.requireParentFragment()
        }
        // This throws ClassCastException if the holder's router is not a MediaContentPageRouter.
        viewModel.router = (fragment as BaseRouterHolder).navigationRouter as MediaContentPageRouter

        viewModel.titleLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.title.text = it
        }

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.sectionContainer.addSystemTopPadding()

        // add loading next page capability on scroll
        requireContentView().contentRecyclerView.listenScroll(viewModel::loadNextPage, 30)

        val filterAdapter = SectionFilterAdapter(
            requireContext(),
            R.layout.media_content_spinner_item,
            R.layout.media_content_spinner_dropdown_item
        )

        // setup filter spinner adapter
        requireContentView().contentFilters.adapter = filterAdapter

        viewModel.filtersLiveData.nonNullObserve(viewLifecycleOwner) {
            // The index comes from the incoming list, so it matches the adapter once setItems
            // runs. For filters [A, B(selected), C] it is 1, and it is -1 when nothing is
            // selected.
            val currentFilterPosition = it.indexOfFirst { item -> item.isSelected }
            filterAdapter.setItems(it)
            requireContentView().contentFilters.setSelection(currentFilterPosition)
        }

        requireContentView().contentFilters.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position with no adapter item is ignored rather than sent to the view model.
                val item = filterAdapter.getItem(position)
                if (item != null) {
                    viewModel.selectFilter(item.sectionFilter)
                }
            }

            // Clearing the selection leaves the current filter unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the spinner from holding filterAdapter and the context it was built
        // with.
        requireContentView().contentFilters.adapter = null
    }
}
