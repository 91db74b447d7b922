package com.dratatix.assetv

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import com.galvimex.ott.navigation.RouterHostFragment
import com.galvimex.ott.splash.SplashActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import android.graphics.Bitmap
import android.graphics.Canvas
import java.util.concurrent.TimeUnit

/** Starts the app as a user does: the launcher activity, then whatever it starts. */
object AppRunner {

    fun startFromSplash(): ActivityController<MainActivity> {
        stubs.Servers.startAll()
        installProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash waits three seconds before it opens the main screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        screen = main.get().window.decorView
        idle()
        return main
    }

    /**
     * What Android does at process start and Robolectric leaves out: creates the content providers that the manifest
     * declares (Firebase's init provider starts the default FirebaseApp, for this test's application).
     */
    private fun installProviders() {
        FirebaseApp.clearInstancesForTest()
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }

    /** A new user's start: past the splash and the first-launch onboarding (skipped), on the main screen. */
    fun startMain(): ActivityController<MainActivity> {
        val controller = startFromSplash()
        controller.get().findViewById<View>(R.id.buttonSkip)?.performClick()
        idle()
        return controller
    }

    fun startMainScreen(): MainActivity = startMain().get()

    fun mainFragment(activity: MainActivity): MainFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        return host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    /** The tab host that the main screen shows. */
    fun shownHost(activity: MainActivity): RouterHostFragment =
        mainFragment(activity).childFragmentManager.primaryNavigationFragment as RouterHostFragment

    /** The page that the shown tab host shows, if any. */
    fun shownPage(activity: MainActivity): Fragment? =
        mainFragment(activity).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The router of the shown tab host, as the app's pages use it to open videos and events. */
    fun router(activity: MainActivity): MediaContentPageRouter =
        (mainFragment(activity).childFragmentManager.primaryNavigationFragment as BaseRouterHolder).navigationRouter as MediaContentPageRouter

    /** The view and all views below it, depth first. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The first shown text view with the text, depth first. */
    fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The view, or the nearest parent, that takes the tap. */
    fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** The first shown view with the id, depth first, scrolling the page's list down until one shows. */
    fun firstShown(root: View, id: Int): View {
        repeat(20) {
            shownViews(root).firstOrNull { it.id == id }?.let { return it }
            shownViews(root).filterIsInstance<RecyclerView>().firstOrNull { it.canScrollVertically(1) }?.scrollBy(0, 400)
            idle(1)
        }
        error("no view ${root.resources.getResourceEntryName(id)} shown")
    }

    fun shownViews(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The bottom menu item that shows the label. */
    fun tabView(activity: MainActivity, label: Int): View {
        val list = activity.findViewById<View>(R.id.bottomMenuFragment).findViewById<RecyclerView>(R.id.recycler)
        val text = activity.getString(label)
        return (0 until list.childCount).map(list::getChildAt).single { text in texts(it) }
    }

    fun clickTab(activity: MainActivity, label: Int) {
        tabView(activity, label).performClick()
        idle(1)
    }

    private var screen: View? = null

    /** Draws this test's main screen (each test has its own application) as a device does each frame. */
    private fun drawFrame() {
        val view = screen ?: return
        if (view.context.applicationContext === RuntimeEnvironment.getApplication()) {
            view.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
    }

    /**
     * Runs the main looper, letting background work (network, Rx, coroutines) land, and draws the screen
     * as a device would each frame (animations such as the drawer's settle while drawing).
     */
    fun idle(seconds: Long = 2) {
        repeat((seconds * 10).toInt()) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            drawFrame()
        }
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles in 100 ms steps until [value] gives non-null (its result), failing after [seconds]. */
    fun <T> waitFor(seconds: Int = 10, value: () -> T?): T {
        repeat(seconds * 10) {
            value()?.let { return it }
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            drawFrame()
        }
        return value() ?: throw AssertionError("still not there after $seconds s")
    }

    /** The device's Back key, which reaches the activity's own back handling. */
    fun pressBack(activity: android.app.Activity) {
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
    }

    /** Scrolls the list until an item showing [text] is laid out, and returns that item. */
    fun scrollToItem(list: RecyclerView, text: String): View {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            drawFrame()
            (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) }?.let { return it }
        }
        throw AssertionError("no item shows $text")
    }

    /**
     * A binding of the app's DI (the Hilt singleton component), read from the component's provider field,
     * e.g. "provideMediaRepositoryProvider".
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(providerField: String): T {
        val component = (org.robolectric.RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManagerHolder)
            .generatedComponent()
        val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<*>).get() as T
    }
}
