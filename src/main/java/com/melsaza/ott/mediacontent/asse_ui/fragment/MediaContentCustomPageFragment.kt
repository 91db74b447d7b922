/*
 * Shows a custom media page inside a parent fragment chain that holds the navigation router. On
 * view creation it adds bottom spacing to the content list and sets an optional title from the
 * arguments. It wires the back button to the router, with the activity as fallback, pads the page
 * for the system top inset, and gives the router to the view model.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentCustomPageFragmentBinding
import com.galvimex.coreui.decorators.ItemDecorator
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.mediacontent.viewmodel.custom.MediaContentCustomPageViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.FooterRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MediaContentCustomPageFragment : Hilt_MediaContentCustomPageFragment() {

    override val viewModel: MediaContentCustomPageViewModel by viewModels()
    private val bindings: MediaContentCustomPageFragmentBinding by viewBinding(MediaContentCustomPageFragmentBinding::bind)

    override fun getLayoutId(): Int = R.layout.media_content_custom_page_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView?.contentRecyclerView?.addItemDecoration(
                ItemDecorator(resources.getDimensionPixelOffset(R.dimen.media_content_carousel_item_bottom_padding))
        )

        with(bindings) {
            // If TITLE_RES is absent, getInt returns 0, so the title set in the layout is kept.
            requireArguments().getInt("TITLE_RES").takeIf { it != 0 }?.let {
                title.setText(it)
            }
            back.setOnClickListener {
                val router = findRouterHolder().navigationRouter as BaseRouter
                // When back() returns false, the router had nothing to go back to, so the press
                // goes to the activity.
                if (!router.back()) {
                    activity?.onBackPressed()
                }
            }
            pageContainer.addSystemTopPadding()
        }

        viewModel.router = findRouterHolder().navigationRouter as FooterRouter
    }

    // Walks up the parent fragments until one holds the navigation router
    private fun findRouterHolder(): BaseRouterHolder {
        var fragment: Fragment = this
        // requireParentFragment throws once the chain runs out of parents, so this fragment must
        // be nested under a BaseRouterHolder.
        while (fragment !is BaseRouterHolder) {
            fragment = fragment.requireParentFragment()
        }
        return fragment
    }
}
