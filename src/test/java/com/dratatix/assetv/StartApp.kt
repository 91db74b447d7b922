package com.dratatix.assetv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`): starts the stand-in servers and the app in
 * Robolectric, from the launcher activity on, prints the texts the screen shows and saves a screenshot.
 * It is left out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AppRunner.startFromSplash().get()
        val root = activity.window.decorView
        printTexts("After the splash", root)
        // A new user is shown the onboarding first: skipped here as a user would.
        activity.findViewById<View>(R.id.buttonSkip)?.let {
            it.performClick()
            AppRunner.idle()
            printTexts("After skipping the onboarding", root)
        }
        AppRunner.idle(System.getProperty("start.seconds", "3").toLong())
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun printTexts(title: String, root: View) {
        println("$title, the screen shows:")
        AppRunner.texts(root).forEach { println("  $it") }
    }
}
