package com.galvimex.ott.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.NavigationRes
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import com.galvimex.coreui.fragments.BackPressObserver
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.RouterPool
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RouterHostFragment : Hilt_RouterHostFragment(), BaseRouterHolder, BackPressObserver {

    @Inject
    lateinit var routerPool: RouterPool

    /**
     * This is lazy because navController exists only after NavHostFragment is created. One router
     * is taken from the pool per graph id.
     */
    override val navigationRouter: BaseRouter by lazy {
        // Don't confuse it with the activity nav controller!
        val childNavController = navController
        routerPool.obtain(childNavController.graph.id)
    }

    /**
     * Scoped to the activity, so every host fragment shares the same MainNavigationViewModel.
     */
    private val navVm by createViewModelLazy(
        MainNavigationViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebound on every view creation, because the view and its lifecycle owner are new each
        // time.
        navigationRouter.setNavigatorContainerAndOwner(view, viewLifecycleOwner)
        navigationRouter.setNavigationViewModel(navVm)
    }

    // Child fragments that observe back presses get the event first
    override fun onBackPressed(): Boolean {
        val backPressObserver = childFragmentManager.fragments
            .firstOrNull { it is BackPressObserver } as? BackPressObserver

        // The router handles back only when no child observes it. A child's false result is
        // returned as is, with no fallback to the router.
        return backPressObserver?.onBackPressed() ?: navigationRouter.back()
    }

    companion object {

        /**
         * Creates a new RouterHostFragment with an associated navigation graph.
         *
         * @param graphResId The graph to set and inflate
         */
        fun newInstance(@NavigationRes graphResId: Int): RouterHostFragment {
            // The cast selects the overload below, and null means no start destination arguments.
            @Suppress("DEPRECATION")
            return newInstance(graphResId, null as Bundle?)
        }

        /**
         * Creates a new RouterHostFragment with an associated navigation graph.
         *
         * @param graphResId The graph to set and inflate
         * @param startDestinationArgs arguments to pass to the start destination of the graph
         */
        fun newInstance(
            @NavigationRes graphResId: Int,
            startDestinationArgs: Bundle?
        ): RouterHostFragment {
            // create() returns a plain NavHostFragment, so only its arguments are copied onto this
            // subclass.
            val f = RouterHostFragment()
            // Reuse the arguments NavHostFragment builds for the graph
            val b = NavHostFragment.create(graphResId, startDestinationArgs)
            f.arguments = b.arguments
            return f
        }
    }

}
