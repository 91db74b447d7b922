/*
 * Splash screen that fades in a logo while SplashViewModel waits, then hands off to SplashRouter
 * and closes itself. The router receives its container and owner before the ready observer is
 * registered.
 */
package com.galvimex.ott.splash

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.galvimex.ott.navigation.router.splash.SplashRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var splashRouter: SplashRouter

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the window is laid out fullscreen from the start, and
        // applied again in onResume.
        setSystemUiFlags()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        splashRouter.setNavigatorContainerAndOwner(findViewById(android.R.id.content), this)

        // Acts only on true: it opens the next page without a deep link, then finishes so that
        // Back does not return to the splash.
        viewModel.loadingReadyLiveData.observe(this) {
            if (it == true) {
                splashRouter.openNextPage(null)
                finish()
            }
        }

        // The logo starts invisible and fades in after a 200 ms delay over 1000 ms.
        findViewById<View>(R.id.logo).apply {
            alpha = 0f
            animate().apply {
                startDelay = 200
                alpha(2f)
                duration = 1000
                start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSystemUiFlags()
    }

    private fun setSystemUiFlags() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
