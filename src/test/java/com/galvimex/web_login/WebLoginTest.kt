/*
 * Robolectric tests of the sign-in flow reached from the profile icon, checked through the
 * preference and repository singletons the app itself uses. Before each test, setUp starts the
 * servers and takes the PreferenceUtils singleton. A test either stores a session with
 * signedInEarlier before the screen starts or goes through the login page. Pages are never
 * browsed: a test reads the URL the login or logout page loaded and hands a redirect straight to
 * the page's WebViewClient, as the WebView would on navigation.
 */
package com.galvimex.web_login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.MainActivity
import com.dratatix.assetv.R
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.entity.WebLoginResultEntity
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.data.StandIn
import com.galvimex.ott.navigation.RouterHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in, profile, sign-out and token refresh from the profile icon of a content page. */
@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    /**
     * Read after each flow to check what the app stored: the user token and the PAN, both null
     * without a session.
     */
    private lateinit var prefs: PreferenceUtils

    @Before
    fun setUp() {
        stubs.Servers.startAll()
        prefs = AppRunner.singleton("providePreferenceUtilsProvider")
    }

    @Test
    fun profileIconSignsInThroughTheSignInPageAndOpensTheProfile() {
        val activity = AppRunner.startMainScreen()
        val host = openFromProfileIcon(activity)
        assertEquals(R.id.login, host.navController.currentDestination?.id)
        val webView = loadedWebView(host)
        // Robolectric's shadow records the last URL given to loadUrl, so this is the page the
        // login screen asked for.
        val loginUrl = shadowOf(webView).lastLoadedUrl
        assertEquals("http://127.0.0.1:18082/ServiceLogin?token=vrt-asse-4f9c21&client_id=asse-android-app" +
            "&redirect_uri=$REDIRECT&isAppli=1", loginUrl)

        // The page's form, sent as the WebView would, redirects with the account's sign-in result.
        val redirect = StandIn.submitSignIn(loginUrl, "lucas.bernard@mail.example", "forez42")!!
        webView.webViewClient.shouldOverrideUrlLoading(webView, redirect)

        // takeIf keeps the id null until the destination is the profile, so waitFor polls until
        // the sign-in result has been handled and the navigation is done.
        AppRunner.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.profile } }
        assertEquals("PAN-000002", prefs.getUserPan())
        assertTrue(prefs.getUserToken()!!.startsWith("at-u2-"))
        // The profile comes from the signed-in account: requests carry its token.
        assertEquals("Lucas Bernard", profileText(host, R.id.name))
        repeat(2) {
            activity.onBackPressedDispatcher.onBackPressed()
            AppRunner.idle(1)
        }
        assertEquals(R.id.content_page, host.navController.currentDestination?.id)
        // isActivated marks the icon of a signed-in user; the logout test checks that it turns
        // false once the session ends.
        assertTrue(AppRunner.firstShown(host.requireView(), R.id.profile).isActivated)
    }

    @Test
    fun profileShowsTheAccountAndItsSubscription() = StandIn.withSubscription<Unit>("lucas.bernard@mail.example", "po-year") {
        // Storing the session before the screen starts makes the icon open the profile directly
        // instead of the login page.
        signedInEarlier()
        val activity = AppRunner.startMainScreen()
        val host = openFromProfileIcon(activity)
        assertEquals(R.id.profile, host.navController.currentDestination?.id)
        assertEquals("Lucas Bernard", profileText(host, R.id.name))
        assertEquals(
            listOf("lucas.bernard@mail.example", "03/11/1985", "3 place Jean Jaurès, 42600 Montbrison",
                "Abonné Club des 12\nValable jusqu'au 30/06/2035"),
            listOf(R.id.email, R.id.birthdate, R.id.address, R.id.subscription).map { profileText(host, it) },
        )

        val description = page(host).findViewById<TextView>(R.id.description)
        (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(description)
        assertEquals("https://club-tv.example/subscription-plan",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun logoutLoadsTheSignOutPageEndsTheSessionAndTheIconFollows() {
        val token = signedInEarlier()
        val activity = AppRunner.startMainScreen()
        val home = AppRunner.shownHost(activity)
        assertTrue(AppRunner.firstShown(home.requireView(), R.id.profile).isActivated)
        val host = openFromProfileIcon(activity)
        // Waiting for the name makes sure the profile has loaded before the logout button is
        // clicked.
        profileText(host, R.id.name)

        page(host).findViewById<android.view.View>(R.id.logout).performClick()
        AppRunner.idle(1)
        assertEquals(R.id.logout, host.navController.currentDestination?.id)
        val webView = loadedWebView(host)
        val logoutUrl = shadowOf(webView).lastLoadedUrl
        // Unlike the sign-in URL, the sign-out URL carries the stored session token and uses the
        // PAN as client_id.
        assertEquals("http://127.0.0.1:18082/ServiceLogout?token=$token&client_id=PAN-000002&redirect_uri=$REDIRECT", logoutUrl)
        webView.webViewClient.shouldOverrideUrlLoading(webView, StandIn.redirectOf(logoutUrl)!!)

        AppRunner.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.profile } }
        assertEquals(listOf(null, null), listOf(prefs.getUserToken(), prefs.getUserPan()))
        assertFalse(AppRunner.singleton<WebLoginRepository>("provideWebLoginRepositoryProvider").loginState.value)
        // GraphQL refuses the old token, so the session ended on the server as well as in the app.
        assertTrue("Unauthorized" in StandIn.graphQl("{ me { id } }", token))
        activity.onBackPressedDispatcher.onBackPressed()
        AppRunner.idle(1)
        assertEquals(R.id.content_page, host.navController.currentDestination?.id)
        assertFalse(AppRunner.firstShown(host.requireView(), R.id.profile).isActivated)
    }

    @Test
    fun anExpiredSessionIsRefreshedBeforeTheProfileLoads() {
        val token = signedInEarlier()
        // Ending the session on the server before the app starts leaves the app holding a refused
        // token. Loading the profile must therefore refresh it: the token changes and the new one
        // is accepted.
        StandIn.graphQl("mutation { logout }", token)
        val host = openFromProfileIcon(AppRunner.startMainScreen())
        assertEquals("Lucas Bernard", profileText(host, R.id.name))
        assertNotEquals(token, prefs.getUserToken())
        assertTrue("lucas.bernard@mail.example" in StandIn.graphQl("{ me { email } }", prefs.getUserToken()!!))
    }

    @Test
    fun aRedirectWithoutOrWithARejectedTokenShowsAnErrorAndStaysOnTheSignInPage() {
        val host = openFromProfileIcon(AppRunner.startMainScreen())
        val webView = loadedWebView(host)
        val error = RuntimeEnvironment.getApplication().getString(R.string.common_error)

        webView.webViewClient.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18082/login_redirect?redirect=/")
        // Counting toasts tells the two identical error messages apart. The second wait needs a
        // second toast, not the first one read again.
        AppRunner.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { ShadowToast.shownToastCount() == 1 } }
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        webView.webViewClient.shouldOverrideUrlLoading(webView,
            "http://127.0.0.1:18082/login_redirect?redirect=/&access_token=sso-forged&pan=PAN-000002")
        AppRunner.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { ShadowToast.shownToastCount() == 2 } }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.login, host.navController.currentDestination?.id)
        assertNull(prefs.getUserToken())
    }

    /** The user signed in during an earlier run: the app starts with the session in its preferences. */
    private fun signedInEarlier(): String = runBlocking {
        AppRunner.singleton<WebLoginRepository>("provideWebLoginRepositoryProvider")
            .loginViaWeb(WebLoginResultEntity("sso-u2-c3d4", "PAN-000002"))!!
    }

    private fun openFromProfileIcon(activity: MainActivity): RouterHostFragment {
        val host = AppRunner.shownHost(activity)
        // idle(1) lets the click's navigation run before the caller checks the destination.
        AppRunner.firstShown(host.requireView(), R.id.profile).performClick()
        AppRunner.idle(1)
        return host
    }

    /**
     * The navigation host's primary fragment is the current destination, so this is the shown
     * page's root view; !! fails if none is set.
     */
    private fun page(host: RouterHostFragment) = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Waits until the page holds its WebView and that view has loaded a URL, so callers never read
     * a null lastLoadedUrl.
     */
    private fun loadedWebView(host: RouterHostFragment): WebView =
        AppRunner.waitFor { page(host).findViewById<WebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null } }

    /**
     * Blank text means the profile data has not arrived yet, so this waits for the first non-blank
     * value.
     */
    private fun profileText(host: RouterHostFragment, id: Int): String =
        AppRunner.waitFor { page(host).findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotBlank() } }

    private companion object {
        /**
         * %2F is "/" percent-encoded; this same redirect_uri is expected in both the sign-in and
         * the sign-out URL.
         */
        const val REDIRECT = "http://127.0.0.1:18082/login_redirect?redirect=%2F"
    }
}
