/*
 * Wraps the Didomi consent SDK: the constructor starts SDK initialization with the API key and a
 * remote config URL, then maps the user's global vendor consents onto each
 * VendorConsentController. checkConsents is the one place where consent reaches the controllers.
 * It runs once the SDK is ready if no consent needs collecting, after the first consent change
 * that follows a forced notice in checkPrivacy, and after a change made in the preferences screen
 * opened by showPrivacy. The only mutable state is preferencesListener, which keeps showPrivacy to
 * one registered listener at a time.
 */
package com.dornemex.didomi

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import java.lang.ref.WeakReference

class DidomiManager(
    private val app: Application,
    private val key: String,
    private val vendorControllers: List<VendorConsentController>
) {
    /**
     * Listener added by showPrivacy, kept so the next call can unregister it before adding a new
     * one; null until the first call.
     */
    private var preferencesListener: EventListener? = null

    init {
        Didomi.getInstance().initialize(
            app,
            DidomiInitializeParameters(
                apiKey = key,
                remoteConfigUrl = getRemoteConfigUrl()
            )
        )

        // If consent must still be collected, the controllers are left alone here and get updated
        // later through checkPrivacy or showPrivacy.
        Didomi.getInstance().onReady {
            if (!Didomi.getInstance().shouldConsentBeCollected()) {
                checkConsents()
            }
        }
    }

    private fun getRemoteConfigUrl(): String {
        // The API key and the app's package name are placed into the config address, so it differs
        // per key and per app.
        return "https://sdk.privacy-center.org/${key}/didomi_config.json?platform=app&os=android&version=1.53.0&target=${app.packageName}"
    }

    fun initUi(activity: AppCompatActivity) {
        Didomi.getInstance().setupUI(activity)
    }

    /**
     * onCheckedListener runs only after consents are applied: at once when the SDK is ready and
     * nothing needs collecting, otherwise after the first consent change once the notice is shown.
     */
    fun checkPrivacy(activity: Activity, onCheckedListener: () -> Unit) {
        // A weak reference lets the activity be collected if the SDK gets ready after it is
        // gone. In that case no notice is shown.
        val activityRef = WeakReference(activity)

        // Shared by both branches so consents are always applied before the caller is notified.
        fun checked() {
            checkConsents()
            onCheckedListener()
        }

        Didomi.getInstance().onReady {

            if (Didomi.getInstance().shouldConsentBeCollected()) {
                Didomi.getInstance().addEventListener(object : EventListener() {
                    override fun consentChanged(event: ConsentChangedEvent) {
                        // Removing itself first makes this listener fire once, so later consent
                        // changes do not call onCheckedListener again.
                        Didomi.getInstance().removeEventListener(this)
                        checked()
                    }
                })

                // If the activity is already gone the notice is skipped, but the listener stays
                // registered until the next consent change.
                activityRef.get()?.let { activity ->
                    Didomi.getInstance().forceShowNotice(activity as AppCompatActivity)
                }
            } else {
                checked()
            }
        }
    }

    fun showPrivacy(activity: FragmentActivity) {
        val activityRef = WeakReference(activity)

        Didomi.getInstance().onReady {
            // One-shot listener that reapplies vendor consents after the preferences screen
            // changes them. Only the latest one stays registered.
            preferencesListener?.let { Didomi.getInstance().removeEventListener(it) }
            preferencesListener = object : EventListener() {
                override fun consentChanged(event: ConsentChangedEvent) {
                    Didomi.getInstance().removeEventListener(this)
                    checkConsents()
                }
            }.also { Didomi.getInstance().addEventListener(it) }

            activityRef.get()?.let { activity ->
                Didomi.getInstance().showPreferences(activity)
            }
        }
    }

    /**
     * A controller is enabled only if its vendorId is in the enabled set; with enabled = {"a"},
     * vendor "a" gets true and vendor "b" false. An exception for one controller is logged and the
     * loop goes on with the next.
     */
    private fun checkConsents() {
        vendorControllers.forEach { controller ->
            try {
                controller.setEnabled(
                    Didomi.getInstance()
                        .userStatus.vendors.globalConsent.enabled.contains(controller.vendorId)
                )
            } catch (e: Exception) {
                Log.i("DidomiManager", "can't update consent status for vendor = ${controller.vendorId}", e)
            }
        }
    }
}
