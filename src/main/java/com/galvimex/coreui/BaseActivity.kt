package com.galvimex.coreui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity class which has common configuration
 * which must be applied to every activity in the project.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the orientation is requested before any content is created.
        requestScreenOrientation()
        super.onCreate(savedInstanceState)
    }

    /** Request activity orientation based on project configuration. */
    @Suppress("WrongConstant")
    fun requestScreenOrientation() {
        // Any exception here is swallowed so activity creation still goes on.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        } catch (e: Exception) {
            // Failures to apply the orientation are ignored
        }
    }
}
