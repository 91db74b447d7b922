/*
 * Single activity that hosts navigation in a NavHostFragment, lays content out behind the system
 * bars, hands itself to DidomiManager for UI setup and asks for notification permission. A back
 * press goes first to the visible BaseFragment, then to the nav controller, and reaches the
 * default handling only if neither handles it. When the user leaves the app, it enters
 * picture-in-picture if the player view model allows it.
 */
package com.dratatix.assetv

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModel
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelFactory
import com.galvimex.video_playback.PipParamsBuilder
import com.dornemex.didomi.DidomiManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var didomiManager: DidomiManager

    private val orVideoVm: OnRewindPlayerViewModel by viewModels { OnRewindPlayerViewModelFactory() }

    // The result of the permission request is not used
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean ->
    }

    /**
     * Null before setContentView or if the fragment found is not a NavHostFragment.
     */
    private val navHost: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.mainNavHost) as? NavHostFragment

    /**
     * The first child of the nav host is taken as the fragment on screen; null if there is none or
     * it is not a BaseFragment.
     */
    private val currentFragment: BaseFragment?
        get() = navHost?.childFragmentManager?.fragments?.firstOrNull() as? BaseFragment

    /**
     * Flags are set before super.onCreate and again in onResume so the fullscreen layout is
     * restored after returning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateSystemUiFlags()
        super.onCreate(savedInstanceState)

        // The activity is passed to the consent SDK before the content view is set.
        didomiManager.initUi(this)

        setContentView(R.layout.activity_main)

        askNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        updateSystemUiFlags()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Picture-in-picture needs API 26 (O), and entry depends on the player view model's
        // canEnterPip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && orVideoVm.canEnterPip) {
            enterPictureInPictureMode(PipParamsBuilder.createPipParams(this))
        }
    }

    override fun onBackPressed() {
        // The `!= true` checks treat a null fragment or nav host as "not handled", so the chain
        // moves on.
        if (currentFragment?.onBackPressed() != true && navHost?.navController?.navigateUp() != true)
            super.onBackPressed()
    }

    private fun updateSystemUiFlags() {
        // Content is drawn under the status and navigation bars while insets stay stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that
        // nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted
                }

                // When the system suggests a rationale, no request is made on this launch.
                shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS) -> {
                    // The rationale is not shown
                }

                else -> {
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }

        }
    }

    companion object {
        /**
         * The deeplink becomes the intent's data; a null deeplink gives an intent with no data.
         */
        fun createLaunchIntent(context: Context, deeplink: Uri?) =
            Intent(context, MainActivity::class.java).apply { data = deeplink }
    }
}
