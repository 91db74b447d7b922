/*
 * Holds the SDK's single entry point. initialize builds the dependency graph once from the given
 * parameters. The listener calls then register with one shared analytics manager, which is also
 * handed to that graph. Adding or removing listeners before initialize throws
 * IllegalStateException, and getSdkComponent fails before initialize because the component is
 * lateinit. InitParams is made through its Builder, which needs a context and a base URL.
 */
package com.galvimex.onrewind

import android.content.Context
import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager
import com.galvimex.onrewind.analytics.OnRewindEventListener
import com.galvimex.onrewind.di.AppModule
import com.galvimex.onrewind.di.DaggerSdkComponent
import com.galvimex.onrewind.di.SdkComponent
import okhttp3.Interceptor
import java.util.concurrent.atomic.AtomicBoolean

object OnRewind {

    private val initialized = AtomicBoolean(false)

    private val analyticsManager = OnRewindAnalyticsManager()

    @JvmStatic
    fun initialize(params: InitParams) {
        // getAndSet flips the flag atomically, so only the first call builds the component. Later
        // calls are ignored, even with different params.
        if (initialized.getAndSet(true).not()) {
            val settings = SdkCustomizationSettings(false)
            baseUrl = params.baseUrl
            sdkComponent = DaggerSdkComponent.builder()
                    .appModule(
                            AppModule(
                                    params.context,
                                    params.baseUrl,
                                    settings,
                                    analyticsManager,
                                    params.interceptors
                            )
                    ).build()
        }
    }

    @JvmStatic
    fun addEventListener(listener: OnRewindEventListener) {
        if (initialized.get().not()) throw IllegalStateException("Sdk isn't initialized.")
        analyticsManager.addEventListener(listener)
    }

    @JvmStatic
    fun removeEventListener(listener: OnRewindEventListener) {
        if (initialized.get().not()) throw IllegalStateException("Sdk isn't initialized.")
        analyticsManager.removeEventListener(listener)
    }

    /**
     * Clears the flag only when the given URL differs from the stored one, so the next initialize
     * builds the component again.
     */
    private fun reset(baseUrl: String) {
        if (this@OnRewind.baseUrl != baseUrl) {
            initialized.set(false)
        }
    }

    private var baseUrl: String? = null

    private lateinit var sdkComponent: SdkComponent

    internal fun getSdkComponent(): SdkComponent = sdkComponent

    class InitParams private constructor(
            val context: Context,
            val baseUrl: String,
            internal val interceptors: List<Interceptor>
    ) {
        class Builder {
            private var context: Context? = null
            private var baseUrl: String? = null
            private val interceptors: MutableList<Interceptor> = mutableListOf()

            /**
             * Only the application context is kept, not the context passed in.
             */
            fun setApplicationContext(context: Context) = apply { this.context = context.applicationContext }
            fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
            internal fun addCustomInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

            /**
             * requireNotNull throws IllegalArgumentException if the context or the base URL was
             * never set.
             */
            fun build() = InitParams(
                    context = requireNotNull(context),
                    baseUrl = requireNotNull(baseUrl),
                    interceptors = interceptors
            )
        }
    }
}
