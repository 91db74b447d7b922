package com.dratatix.assetv

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.ott.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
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

    /** A new user's start: past the splash and the first-launch onboarding (skipped), on the main screen. */
    fun startMainScreen(): MainActivity {
        val activity = startFromSplash().get()
        activity.findViewById<View>(R.id.buttonSkip)?.performClick()
        idle()
        return activity
    }

    fun mainFragment(activity: MainActivity): MainFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        return host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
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
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /**
     * Runs the main looper, letting background work (network, Rx, coroutines) land, and draws the screen
     * as a device would each frame (animations such as the drawer's settle while drawing).
     */
    fun idle(seconds: Long = 2) {
        repeat((seconds * 10).toInt()) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            screen?.draw(frame)
        }
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
