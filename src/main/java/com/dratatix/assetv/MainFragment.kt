/*
 * Runs the main screen, which has a bottom menu, an end-side drawer menu and a navigation host,
 * and links them through three activity-scoped view models and an injected NavigationHelper. A
 * bottom-menu selection either toggles the drawer (the more item) or changes page through the
 * helper. A drawer-menu choice made while the drawer is open is held in pendingMoreItem until the
 * drawer has fully closed. Drawer open and close events update the bottom menu's selection, so the
 * highlighted tab follows the drawer state. Web pages and onboarding open through a router found
 * by walking up the parent fragments.
 */
package com.dratatix.assetv

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.bottommenu.BottomMenuViewModel
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.coreui.utils.extensions.doOnApplyWindowInsets
import com.galvimex.ott.navigation.MainNavigationViewModel
import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.MainRouter
import com.galvimex.ott.navigation.router.web.WebRouter
import com.dornemex.didomi.DidomiManager
import com.dratatix.assetv.databinding.FragmentMainBinding
import com.dratatix.assetv.feature.navigation.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : com.dratatix.assetv.Hilt_MainFragment(), NavigationHelper.Callbacks {

    @Inject lateinit var navigationHelper: NavigationHelper

    /**
     * Scoped to the activity, so selections made in the bottom and drawer menus reach this
     * fragment through the same instances.
     */
    private val bottomMenuVm: BottomMenuViewModel by activityViewModels()
    private val drawerMenuVM: DrawerMenuViewModel by activityViewModels()
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    /**
     * Holds a drawer item chosen while the drawer was open; onDrawerClosed handles it and then
     * clears it, so its action runs only after the drawer has fully closed.
     */
    private var pendingMoreItem: MenuItem? = null

    @Inject lateinit var didomiManager: DidomiManager

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        bottomMenuVm.onMenuItemSelectedLiveData.nonNullObserve(viewLifecycleOwner) { item ->
            if (item.id == "asse.more") {
                toggleDrawer(binding.drawer)
            } else {
                navigationHelper.selectItem(item.id)
                binding.drawer.closeDrawer(GravityCompat.END)
            }
        }

        // The coroutine is tied to the fragment lifecycle and is paused while the lifecycle is
        // below CREATED.
        lifecycleScope.launchWhenCreated {
            navigationHelper.init()
        }

        binding.navHostContainer.doOnApplyWindowInsets { view, insets, initialPadding ->
            val typeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            val safeBottomInsets = insets.getInsets(typeMask)
            val bottomFragmentHeight = binding.bottomMenuFragment.height
            // apply padding for BottomMenu
            val bottomPadding = initialPadding.bottom + (safeBottomInsets.bottom - bottomFragmentHeight)
                .coerceAtLeast(0)

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            insets
        }

        binding.drawerContainer.addSystemTopPadding()
        // The lock stops swipe gestures only, so toggleDrawer can still open and close the drawer
        // from code.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // While the drawer is open, the more tab stays highlighted.
                bottomMenuVm.selectMenuItem("asse.more")
            }

            override fun onDrawerClosed(drawerView: View) {
                // The highlight returns to the helper's current page, or to the home id if the
                // helper has none.
                bottomMenuVm.selectMenuItem(navigationHelper.selectedMenuItem?.id ?: "asse.home")
                pendingMoreItem?.let { handleMoreMenuClick(it) }
                pendingMoreItem = null
            }
        })

        drawerMenuVM.onSocialItemSelectedLiveData.nonNullObserve(viewLifecycleOwner) { item ->
            findRouter<WebRouter>().openWebUrl(item.url)
        }
        drawerMenuVM.onMenuItemSelectedLiveData.nonNullObserve(viewLifecycleOwner) { item ->
            if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
                binding.drawer.closeDrawer(GravityCompat.END)
                // Closing comes first; the item is handled in onDrawerClosed once the close
                // completes.
                pendingMoreItem = item
            } else {
                handleMoreMenuClick(item)
            }
        }

        mainNavigationViewModel.navigationVisibility.nonNullObserve(viewLifecycleOwner) { isVisible ->
            binding.bottomMenuFragment.isVisible = isVisible
        }
        mainNavigationViewModel.openOnBoardingLiveData.nonNullObserve(viewLifecycleOwner) {
            findRouter<MainRouter>().openOnBoarding()
        }
        mainNavigationViewModel.openNavPage.nonNullObserve(viewLifecycleOwner) { pageKey ->
            navigationHelper.selectItem(pageKey, true)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back counts as consumed only when the helper reports that it handled it.
        if (navigationHelper.onBackPressed())
            return true
        return false
    }

    private fun toggleDrawer(drawer: DrawerLayout) {
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END)
        } else {
            drawer.openDrawer(GravityCompat.END)
        }
    }

    private fun handleMoreMenuClick(item: MenuItem) {
        // Three ids open an external page or the consent privacy screen; every other id goes to
        // the helper.
        when (item.id) {
            "asse.cgvu" -> {
                val url: String = "https://cdn.example/ott/club/CGUV.pdf"
                findRouter<WebRouter>().openWebUrl(url)
            }
            "asse.subscription" -> {
                val url: String = "https://club-tv.example/subscription-plan"
                findRouter<WebRouter>().openWebUrl(url)
            }
            "asse.cookie_prefs" -> {
                didomiManager.showPrivacy(requireActivity())
            }
            else -> {
                navigationHelper.onMoreItemSelected(item.id)
            }
        }
    }

    // Walks up the parent fragments to the router holder and returns its router as the requested type
    private inline fun <reified T : BaseRouter> findRouter(): T {
        var fragment: Fragment = this
        while (fragment !is BaseRouterHolder) {
            // requireParentFragment throws IllegalStateException if no ancestor is a
            // BaseRouterHolder.
            fragment = fragment.requireParentFragment()
        }
        // Because T is reified, this cast is checked and throws ClassCastException if the holder's
        // router is not a T.
        return (fragment as BaseRouterHolder).navigationRouter as T
    }

    override fun onItemSelected(menuItem: MenuItem) {
        // Keeps the bottom menu highlight in step when the helper changes page on its own.
        bottomMenuVm.selectMenuItem(menuItem.id)
    }
}
