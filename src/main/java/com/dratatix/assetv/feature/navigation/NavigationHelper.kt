/*
 * Keeps one navigation host fragment per menu page in a single container and switches between them
 * by attaching and detaching, reporting each selection to a callback. init collects the two menu
 * flows, maps them to pages and creates the hosts. After that, selectItem, onMoreItemSelected and
 * onBackPressed change which host is visible. A non-primary page is shown by one back-stack
 * transaction that detaches the primary host and is recorded under the primary tag, so popping
 * that name inclusively brings the primary page back. Each host is found by a tag built from its
 * menu id, and the current page is read back from the container's host tag.
 */
package com.dratatix.assetv.feature.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.galvimex.core.logger.log as appLog
import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.ott.navigation.NavigationPage
import com.galvimex.ott.navigation.RouterHostFragment
import com.dratatix.assetv.R
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMapper
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMoreMenuMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

@Suppress("RestrictedApi")
class NavigationHelper constructor(
    private val fragmentManager: FragmentManager,
    private val menuRepository: MenuRepository,
    private val drawerMenuRepository: MenuRepository,
    private val navigationPageMoreMapper: NavigationPageMoreMenuMapper,
    private val navigationPageMapper: NavigationPageMapper,
    private val callbacks: Callbacks
) {

    /**
     * Receives the menu item of each page that becomes selected, including the primary page on
     * first creation and the visible page after a restored host is found.
     */
    interface Callbacks {
        fun onItemSelected(menuItem: MenuItem)
    }

    private val containerId = R.id.nav_host_container

    /**
     * Rebuilt on every emission of the menus and empty until init has collected once, so
     * selectItem matches nothing before then.
     */
    private var pages: List<NavigationPage> = emptyList()
    private var moreMenuPages: List<NavigationPage> = emptyList()

    /**
     * Set only inside init's collect block, so selection and back handling that read these before
     * the first emission throw UninitializedPropertyAccessException.
     */
    private lateinit var primaryPage: NavigationPage
    private lateinit var moreMenuPage: NavigationPage

    /**
     * Page whose inner navigation stack should be popped to its destination once the fragment back
     * stack changes; set by selectItem with resetBackStack and consumed by the listener below.
     */
    private var pendingClearBackStackItem: NavigationPage? = null

    init {
        // The pops and commits that switch pages run asynchronously, so the reset waits for the
        // next back stack change; clearing the field afterwards makes it run once.
        fragmentManager.addOnBackStackChangedListener {
            pendingClearBackStackItem?.let { onItemReselected(it) }
            pendingClearBackStackItem = null
        }
    }

    private val navHost: NavHostFragment?
        get() = fragmentManager.findFragmentById(containerId) as? NavHostFragment

    /**
     * Taken as the screen shown inside the visible host; null when its first child is not a
     * BaseFragment.
     */
    private val currentFragment: BaseFragment?
        get() = navHost?.childFragmentManager?.fragments?.firstOrNull() as? BaseFragment

    val selectedMenuItem: MenuItem?
        get() = navHost?.let { getPage(it)?.menuItem }

    suspend fun init() {
        // combine emits after both repositories have emitted and again whenever either one does,
        // so this block reruns and remaps every page on each menu change.
        menuRepository.getMenuItems().combine(drawerMenuRepository.getMenuItems()) { items, drawerItems ->
            items to drawerItems
        }.collect { (items, drawerItems) ->
            pages = items.map(navigationPageMapper::mapFrom)
            // With no primary page or no more-menu page, error throws IllegalStateException, which
            // ends the collection.
            primaryPage = pages
                .firstOrNull { it.isPrimary }
                ?: error("Can't find primary page")
            moreMenuPage = pages
                .firstOrNull { it.menuItem.id == MORE_MENU_KEY }
                ?: error("Can't find more menu page")
            moreMenuPages = drawerItems.map(navigationPageMoreMapper::mapFrom)
            val currentNavHost = navHost
            // Hosts are created only when the container has none. When a host already exists, as
            // after state restoration, the existing fragments are kept, detached hosts are added
            // for pages that have none, and the selection is reported.
            if (currentNavHost == null) {
                pages.forEach { page ->
                    if (page == primaryPage) {
                        // Only the primary host is left attached and made the primary navigation
                        // fragment, so it is the one visible at start; every other host is added
                        // and detached at once.
                        createNavHostFragment(
                            fragmentManager = fragmentManager,
                            page = primaryPage,
                            withDetach = false,
                            args = primaryPage.params
                        )
                        notifySelection(page)
                    } else {
                        createNavHostFragment(
                            fragmentManager = fragmentManager,
                            page = page,
                            withDetach = true,
                            args = page.params
                        )
                    }
                }
            } else {
                // createNavHostFragment reuses any host that already has a page's tag, so only
                // pages without a restored host get a new detached one.
                pages.forEach { page ->
                    createNavHostFragment(
                        fragmentManager = fragmentManager,
                        page = page,
                        withDetach = true,
                        args = page.params
                    )
                }
                // getPage reads the container's current host tag, so the restored visible page is
                // reported; nothing is reported when that tag matches no page.
                notifySelection(getPage(currentNavHost))
            }
        }
    }

    /**
     * Unknown ids are ignored. With resetBackStack the chosen page's inner stack is popped to its
     * destination after the switch.
     */
    fun selectItem(menuItemId: String, resetBackStack: Boolean = false) {
        val newPage = pages.firstOrNull { it.menuItem.id == menuItemId } ?: return
        onItemSelected(newPage, resetBackStack)
    }

    fun onMoreItemSelected(menuItemId: String) {
        val page = moreMenuPages.firstOrNull { it.menuItem.id == menuItemId } ?: return
        val currentPage = moreMenuPage
        // When the more page is already visible, setGraph replaces its graph and start arguments
        // in place, with no fragment transaction.
        if (navHost?.tag == getFragmentTag(moreMenuPage)) {
            navHost!!.findNavController().setGraph(
                currentPage.graphId,
                page.params
            )
        } else {
            // Otherwise the current page is popped back to primary and the old more host is
            // removed synchronously, because createNavHostFragment would otherwise reuse it with
            // its old args; the new detached host is then attached by navigateTo.
            fragmentManager.popBackStack(getFragmentTag(primaryPage), POP_BACK_STACK_INCLUSIVE);
            val host = getNavHostFragment(fragmentManager, currentPage)
            fragmentManager.beginTransaction()
                .remove(host)
                .commitNow()
            createNavHostFragment(fragmentManager, currentPage, true, page.params)
            navigateTo(currentPage)
        }
        notifySelection(currentPage)
    }

    private fun onItemSelected(newPage: NavigationPage, resetBackStack: Boolean = false) {
        log("onItemSelected=${getFragmentTag(newPage)}")
        // Choosing the visible page again does not switch hosts; it pops that page's inner stack
        // instead.
        if (navHost?.tag == getFragmentTag(newPage)) {
            onItemReselected(newPage)
            return
        }
        // Undoes any earlier switch and reattaches the primary host; this pop runs asynchronously.
        fragmentManager.popBackStack(getFragmentTag(primaryPage), POP_BACK_STACK_INCLUSIVE)
        // The primary page is reached by the pop alone; any other page needs a new transaction on
        // top.
        if (newPage != primaryPage) {
            navigateTo(newPage)
        }
        if (resetBackStack) {
            pendingClearBackStackItem = newPage
        }
        notifySelection(newPage)
    }

    /**
     * Recording the transaction under the primary tag means the next pop of that name detaches
     * this host and restores primary again.
     */
    private fun navigateTo(page: NavigationPage) {
        log("navigateTo=${page.menuItem.id} graph = ${page.graphId}")
        val host = getNavHostFragment(fragmentManager, page)
        fragmentManager.beginTransaction()
            .attach(host)
            .setPrimaryNavigationFragment(host)
            .apply {
                log("detach=${getFragmentTag(primaryPage)}")
                // Throws NullPointerException if no fragment has the primary tag, so the hosts
                // must have been created by init first.
                detach(fragmentManager.findFragmentByTag(getFragmentTag(primaryPage))!!)
                addToBackStack(getFragmentTag(primaryPage))
            }
            .setReorderingAllowed(true)
            .commit()
    }

    private fun onItemReselected(page: NavigationPage) {
        log("onItemReselected=${getFragmentTag(page)}}")
        // popBackStack with inclusive false keeps destinationId itself and removes everything
        // above it.
        getNavHostFragment(fragmentManager, page).navController
            .popBackStack(page.destinationId, false)
    }

    /**
     * Casts without a null check, so this throws when the page has no host yet.
     */
    private fun getNavHostFragment(fm: FragmentManager, page: NavigationPage) =
        fm.findFragmentByTag(getFragmentTag(page)) as RouterHostFragment

    private fun createNavHostFragment(
        fragmentManager: FragmentManager,
        page: NavigationPage,
        withDetach: Boolean,
        args: Bundle?,
    ): RouterHostFragment {
        // An existing host is returned as it is and args are not applied to it.
        var host = fragmentManager.findFragmentByTag(getFragmentTag(page)) as RouterHostFragment?
        if (host == null) {
            log("creating=${getFragmentTag(page)}")
            host = RouterHostFragment.newInstance(page.graphId, args)
            // commitNow makes the host findable by tag right away, which the later lookups in init
            // and navigateTo rely on.
            fragmentManager.beginTransaction()
                .add(containerId, host, getFragmentTag(page))
                .apply {
                    if (withDetach) {
                        detach(host)
                    } else {
                        setPrimaryNavigationFragment(host)
                    }
                }
                .setReorderingAllowed(true)
                .commitNow()
        } else {
            log("existing=${getFragmentTag(page)}")
        }
        return host
    }

    private fun log(text: String) {
        appLog(LOG_TAG, text)
    }

    private fun notifySelection(page: NavigationPage? = null) {
        // Null pages, such as an unmatched getPage result, are skipped without a callback.
        page ?: return
        log("notify=${page.menuItem.id}")
        callbacks.onItemSelected(page.menuItem)
    }

    /**
     * Returns true when the press was used, trying in order the visible screen, the host's child
     * back stack, and a switch back to the primary page. It returns false when there is no current
     * screen or the primary page is already at its root.
     */
    fun onBackPressed(): Boolean {
        val currentFragment = currentFragment ?: return false
        if (currentFragment.onBackPressed()) {
            return true
        }
        // A missing host counts as an empty stack.
        val backStackEntryCount = navHost?.childFragmentManager?.backStackEntryCount ?: 0
        if (backStackEntryCount > 0) {
            currentFragment.findNavController().navigateUp()
            return true
        }
        if (navHost?.tag != getFragmentTag(primaryPage)) {
            openPrimaryPage()
            return true
        }
        return false
    }

    private fun openPrimaryPage() {
        onItemSelected(primaryPage)
    }

    /**
     * For example, a menu id "home" gives "com.dratatix.navigation_helper.home".
     */
    private fun getFragmentTag(page: NavigationPage): String {
        return "$TAG.${page.menuItem.id}"
    }

    private fun getPage(navHostFragment: NavHostFragment): NavigationPage? {
        // Compares the container's current host tag with each page's tag; null when there is no
        // host or no match.
        return navHost?.tag?.let { tag ->
            pages.firstOrNull { page -> getFragmentTag(page) == tag }
        }
    }

    companion object {

        /**
         * Prefix of every host tag, and hosts restored from saved state keep the tags built from
         * it.
         */
        private const val TAG = "com.dratatix.navigation_helper"
        private const val LOG_TAG = "NavHelper"
        /**
         * Menu id that marks the more page; init throws if no page has it.
         */
        private const val MORE_MENU_KEY = "asse.more"
    }
}
