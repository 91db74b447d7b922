// Stand-in for the Didomi consent SDK (io.didomi.sdk), which is not available to this build.
// It keeps the consent choice on the device instead of using the remote consent service: it is
// ready as soon as it is initialized (no network), shows a plain dialog for the notice and the
// preferences, and reports the choice as "all vendors enabled" or "all vendors disabled".
package io.didomi.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.models.UserStatus
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class Didomi private constructor() {

    private var preferences: SharedPreferences? = null
    private var parameters: DidomiInitializeParameters? = null
    private var uiActivity: WeakReference<FragmentActivity>? = null
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val listeners = CopyOnWriteArrayList<EventListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True once [initialize] has run.
     */
    val isReady: Boolean
        get() = preferences != null

    /**
     * The stored choice: every known vendor enabled after "accept", all disabled after "refuse",
     * nothing either way before the user chose.
     */
    val userStatus: UserStatus
        get() {
            val choice = storedChoice()
            val enabled = if (choice == CHOICE_ACCEPTED) VENDOR_IDS else emptySet()
            val disabled = if (choice == CHOICE_REFUSED) VENDOR_IDS else emptySet()
            return UserStatus(UserStatus.Vendors(UserStatus.Ids(enabled, disabled)))
        }

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        this.parameters = parameters
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val callbacks = synchronized(readyCallbacks) {
            readyCallbacks.toList().also { readyCallbacks.clear() }
        }
        callbacks.forEach { runOnMain(it) }
    }

    /**
     * Runs [callback] on the main thread once the SDK is ready (at once if it already is).
     */
    fun onReady(callback: DidomiCallable) {
        if (isReady) {
            runOnMain(callback)
        } else {
            synchronized(readyCallbacks) { readyCallbacks.add(callback) }
        }
    }

    /**
     * True while the user has not answered the notice yet.
     */
    fun shouldConsentBeCollected(): Boolean = storedChoice() == null

    /**
     * Remembers the activity the notice and preferences dialogs will use, and shows the notice there
     * once the SDK is ready while the user has not answered it yet.
     */
    fun setupUI(activity: FragmentActivity) {
        uiActivity = WeakReference(activity)
        onReady { if (shouldConsentBeCollected()) forceShowNotice(activity) }
    }

    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    /**
     * Shows the consent notice even when the user already answered it.
     */
    fun forceShowNotice(activity: FragmentActivity) {
        uiActivity = WeakReference(activity)
        AlertDialog.Builder(activity)
            .setTitle("Vos choix en matière de cookies")
            .setMessage(
                "Nous et nos partenaires utilisons des cookies pour mesurer l'audience et " +
                    "améliorer l'application. Vous pouvez accepter ou refuser leur utilisation."
            )
            .setPositiveButton("Accepter") { _, _ -> saveChoice(CHOICE_ACCEPTED) }
            .setNegativeButton("Refuser") { _, _ -> saveChoice(CHOICE_REFUSED) }
            .setCancelable(false)
            .show()
    }

    /**
     * Shows the preferences screen, where the user can change the choice.
     */
    fun showPreferences(activity: FragmentActivity) {
        uiActivity = WeakReference(activity)
        val labels = arrayOf("Accepter tous les partenaires", "Refuser tous les partenaires")
        val checked = if (storedChoice() == CHOICE_REFUSED) 1 else 0
        var selected = checked
        AlertDialog.Builder(activity)
            .setTitle("Préférences des cookies")
            .setSingleChoiceItems(labels, checked) { _, which -> selected = which }
            .setPositiveButton("Enregistrer") { _, _ ->
                saveChoice(if (selected == 0) CHOICE_ACCEPTED else CHOICE_REFUSED)
            }
            .setNegativeButton("Annuler", null)
            .show()
    }

    private fun storedChoice(): String? = preferences?.getString(KEY_CHOICE, null)

    private fun saveChoice(choice: String) {
        preferences?.edit()?.putString(KEY_CHOICE, choice)?.apply()
        val event = ConsentChangedEvent()
        listeners.forEach { it.consentChanged(event) }
    }

    private fun runOnMain(callback: DidomiCallable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.call()
        } else {
            mainHandler.post { callback.call() }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "didomi_stand_in"
        private const val KEY_CHOICE = "consent_choice"
        private const val CHOICE_ACCEPTED = "accepted"
        private const val CHOICE_REFUSED = "refused"

        /**
         * The vendors the choice applies to. The real SDK reads them from its remote
         * configuration; the stand-in knows only Google (Firebase).
         */
        private val VENDOR_IDS = setOf("google")

        @Volatile
        private var instance: Didomi? = null

        @JvmStatic
        fun getInstance(): Didomi =
            instance ?: synchronized(this) { instance ?: Didomi().also { instance = it } }
    }
}
