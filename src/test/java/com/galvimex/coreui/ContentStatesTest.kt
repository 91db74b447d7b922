/*
 * Checks the home content screen's loader, content and error states, the error view's retry,
 * pull-to-refresh, and Back while searching. A network failure comes from replacing the JVM
 * default ProxySelector before the app starts. While graphQlDown is set, connections to the
 * GraphQL port go to a loopback port with nothing listening. Clearing the flag restores direct
 * connections without rebuilding the app's client. The original selector is captured when the test
 * instance is built and restored after each test.
 */
package com.galvimex.coreui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.R
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.ScrolledLoaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI

/** The loader / content / error states of the content screens, their retry and pull-to-refresh, back in search. */
@RunWith(RobolectricTestRunner::class)
class ContentStatesTest {

    /**
     * Captured before any test replaces it, so restoreSelector can put it back.
     */
    private val systemSelector = ProxySelector.getDefault()

    /** While true, the GraphQL stand-in cannot be reached: its connections go to a closed loopback port. */
    @Volatile
    private var graphQlDown = false

    /**
     * Binds an ephemeral loopback port and closes it at once. This leaves a port number with
     * nothing listening, so connections routed there fail.
     */
    private val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    /**
     * Must run before the main screen starts. Afterwards, only the flag is toggled to bring the
     * server back.
     */
    private fun cutGraphQlUntilUp() {
        graphQlDown = true
        // The app's HTTP client reads the default selector when it is built, at the app's start.
        ProxySelector.setDefault(object : ProxySelector() {
            // Only URIs on the GraphQL port are redirected, and only while the flag is set. Every
            // other URI connects directly.
            override fun select(uri: URI): List<Proxy> =
                if (graphQlDown && uri.port == stubs.Servers.GRAPHQL_PORT) {
                    listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), closedPort)))
                } else {
                    listOf(Proxy.NO_PROXY)
                }

            // Connection failures are not reported back through the selector.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
    }

    @After
    fun restoreSelector() = ProxySelector.setDefault(systemSelector)

    @Test
    fun unreachableServerShowsTheErrorViewAndTappingItReloadsThroughTheLoader() {
        cutGraphQlUntilUp()
        val activity = AppRunner.startMainScreen()
        val page = AppRunner.shownHost(activity).requireView()
        // The error container shows only the common error text, and the content list is hidden.
        val error = AppRunner.waitFor { AppRunner.shownViews(page).firstOrNull { it.id == R.id.errorViewContainer } }
        assertEquals(listOf(activity.getString(R.string.common_error)), AppRunner.texts(error))
        assertFalse(page.findViewById<View>(R.id.content_recycler_view).isShown)

        // The flag is cleared before the click, so the reload that the error view starts can reach
        // the server. Right after the click the loader is shown and the error is hidden.
        graphQlDown = false
        error.performClick()
        assertTrue(AppRunner.shownViews(page).any { it is ScrolledLoaderView })
        assertFalse(error.isShown)

        // Once the list is shown with rows, the loader is gone and the error stays hidden.
        AppRunner.waitFor { page.findViewById<RecyclerView>(R.id.content_recycler_view).takeIf { it.isShown && it.childCount > 0 } }
        assertFalse(AppRunner.shownViews(page).any { it is ScrolledLoaderView })
        assertFalse(error.isShown)
    }

    @Test
    fun pullToRefreshReloadsTheShownContentAndStopsTheSpinner() {
        val activity = AppRunner.startMainScreen()
        val page = AppRunner.shownHost(activity).requireView()
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.content_refresh_layout)
        AppRunner.waitFor { page.findViewById<RecyclerView>(R.id.content_recycler_view).takeIf { it.childCount > 0 } }

        // Drags 800 pixels down, from y 10 to y 810, which puts the layout in its refreshing
        // state.
        pullDown(refresh)
        assertTrue(refresh.isRefreshing)
        // The layout asks for the reload when its spinner has settled; Robolectric does not end that view animation.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner stopping marks the end of the reload. After that the list must still show
        // rows and no error.
        AppRunner.waitFor { true.takeIf { !refresh.isRefreshing } }
        assertTrue(page.findViewById<RecyclerView>(R.id.content_recycler_view).let { it.isShown && it.childCount > 0 })
        assertFalse(page.findViewById<View>(R.id.errorViewContainer).isShown)
    }

    @Test
    fun searchStartsWithTheEmptyCellAndBackClosesItBeforeLeavingThePage() {
        val activity = AppRunner.startMainScreen()
        val host = AppRunner.shownHost(activity)
        val page = host.requireView()
        val list = AppRunner.waitFor { page.findViewById<RecyclerView>(R.id.content_recycler_view).takeIf { it.childCount > 0 } }
        val homeTexts = AppRunner.texts(list)

        page.findViewById<View>(R.id.toolbar_search).performClick()
        AppRunner.idle(1)
        // No query yet: one blank cell, neither results nor "no data".
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(R.layout.common_empty_list_item, list.adapter!!.getItemViewType(0))
        assertEquals(emptyList<String>(), AppRunner.texts(list))

        // A query that matches nothing makes the list show the no-data text.
        page.findViewById<EditText>(R.id.searchField).setText("zzzqqq")
        AppRunner.waitFor { list.takeIf { activity.getString(R.string.common_no_data) in AppRunner.texts(it) } }

        // The page takes Back first to leave search; the tab's navigation stays where it was.
        AppRunner.pressBack(activity)
        AppRunner.idle(1)
        assertFalse(page.findViewById<View>(R.id.toolbar_search_container).isShown)
        assertEquals(R.id.content_page, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BaseContentFragment<*>)
        // After search closes, the list returns to the home rows. Only the first two texts are
        // compared.
        AppRunner.waitFor { list.takeIf { AppRunner.texts(it).take(2) == homeTexts.take(2) } }
    }

    /**
     * Builds one drag in the horizontal middle of the view. It goes down at y 10, makes twenty
     * moves of 40 pixels each up to y 810, then lifts at y 810. Every event shares the same down
     * time, so they form a single gesture. Each event is recycled right after dispatch.
     */
    private fun pullDown(view: View) {
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun event(action: Int, y: Float) =
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0).also {
                view.dispatchTouchEvent(it)
                it.recycle()
            }
        event(MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..20) event(MotionEvent.ACTION_MOVE, 10f + step * 40f)
        event(MotionEvent.ACTION_UP, 810f)
    }
}
