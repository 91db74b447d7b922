/*
 * Shows the onboarding pager and lets the user leave it. It finds the nearest ancestor fragment
 * that holds a navigation router and gives that router to the view model. It then renders the view
 * model's page list into a ViewPager2 with a page indicator. The skip button shows until the last
 * page is selected, and then the accept button replaces it. Either button pops the back stack.
 */
package com.galvimex.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.onboarding.databinding.OnboardingFragmentBinding
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.MainRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    private val bindings by viewBinding(OnboardingFragmentBinding::bind)

    private val viewModel by viewModels<OnBoardingViewModel>()

    override fun getLayoutId(): Int = R.layout.onboarding_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walk up the fragment hierarchy until a router holder is found
        var next: Fragment = this
        while (true) {
            if (next is BaseRouterHolder) {
                // The router must be set before any page callback runs, since the view model's web
                // opener reads it. The cast throws ClassCastException if the holder's router is
                // not a MainRouter.
                viewModel.router = next.navigationRouter as MainRouter

                bindings.apply {
                    onBoardingContainer.addSystemTopPadding()
                    // This is the starting state: skip is shown and accept is hidden until a
                    // page-selected callback swaps them.
                    buttonSkip.visibility = View.VISIBLE
                    buttonAccept.visibility = View.GONE

                    buttonSkip.setOnClickListener {
                        close()
                    }

                    buttonAccept.setOnClickListener {
                        close()
                    }

                    viewModel.pagesLiveData.nonNullObserve(viewLifecycleOwner) { pages ->
                        if (viewPager.adapter == null) {
                            // The adapter is created only on the first emission. Later emissions
                            // reuse it, so the indicator is bound to the pager just once.
                            viewPager.adapter = CompositeAdapter()
                            indicator.setViewPager2(viewPager)
                        }
                        val adapter = viewPager.adapter as CompositeAdapter
                        // The indicator is refreshed in the commit callback, after the new list
                        // has been applied, so its dot count matches the pages.
                        adapter.submitList(pages) {
                            indicator.notifyDataSetChanged()
                        }

                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Uses the size of the list from this emission. For example, with
                                // 3 pages, position 2 is last, so skip goes GONE and accept goes
                                // VISIBLE; positions 0 and 1 give the reverse.
                                val last = position == pages.size - 1
                                // takeUnless yields null on the last page, so the elvis operator
                                // picks the other visibility.
                                buttonSkip.visibility = View.VISIBLE.takeUnless { last } ?: View.GONE
                                buttonAccept.visibility = View.GONE.takeUnless { last } ?: View.VISIBLE
                            }
                        })
                    }
                }

                break
            } else {
                // requireParentFragment throws IllegalStateException at a fragment with no parent.
                // If no ancestor is a BaseRouterHolder, the loop therefore ends in that exception.
                next = next.requireParentFragment()
            }
        }
    }

    private fun close() {
        // Both the skip and accept buttons end here, so the two exits behave the same.
        findNavController().popBackStack()
    }
}
