package com.dratatix.assetv.shell

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// throw-away probe (deleted before the report)
@RunWith(RobolectricTestRunner::class)
class FirebaseProbeTest {
    @Test
    fun probe() {
        val ctx = RuntimeEnvironment.getApplication() as Context
        println("PROBE init " + runCatching { FirebaseApp.initializeApp(ctx, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build()) })
        println("PROBE crash " + runCatching { FirebaseCrashlytics.getInstance() })
        println("PROBE an " + runCatching { FirebaseAnalytics.getInstance(ctx).setAnalyticsCollectionEnabled(false) })
        Thread.sleep(2000)
        ShadowLooper.idleMainLooper()
        println("PROBE m " + ctx.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).all)
        println("PROBE dir " + ctx.getSharedPreferences("com.google.firebase.crashlytics", 0).all)
    }
}
