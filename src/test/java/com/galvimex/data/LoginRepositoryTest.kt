/*
 * Tests the web and native login repositories, taken from the app's dependency graph, against the
 * servers started before each test. Web sign-in stores the user token, PAN and refresh token in
 * PreferenceUtils and sets loginState, and logout clears them, after which the server refuses the
 * old token. The refresh test drops the stored token on the server, so the next profile load must
 * refresh first. The native test takes one newly named account from registration through password
 * change, social login and deletion.
 */
package com.galvimex.data

import com.apollographql.apollo3.ApolloClient
import com.dratatix.assetv.AppRunner
import com.galvimex.core.login.LoginRepositoryException
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.entity.RegisterData
import com.galvimex.core.login.entity.UpdateUserData
import com.galvimex.core.login.entity.WebLoginResultEntity
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.data.di.MediaModule
import com.galvimex.data.login.mapper.ProfileMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WebLoginRepository and NativeLoginRepository as the app's DI builds them, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    /**
     * Both fields are set in setUp before each test.
     */
    private lateinit var web: WebLoginRepository
    private lateinit var prefs: PreferenceUtils

    @Before
    fun setUp() {
        // The servers start before the singletons are fetched.
        stubs.Servers.startAll()
        web = AppRunner.singleton("provideWebLoginRepositoryProvider")
        prefs = AppRunner.singleton("providePreferenceUtilsProvider")
    }

    @Test
    fun vendorInfoWebLoginProfileAndLogout() = runBlocking<Unit> {
        // Vendor info is read with no user signed in, and no profile is held yet.
        val vendor = web.getVendorInfo()
        assertEquals("vrt-asse-4f9c21" to "asse-android-app", vendor.token to vendor.clientId)
        assertNull(web.getProfileInfo())

        // A sign-in result the server does not know: nothing is stored.
        failsWithLoginError { web.loginViaWeb(WebLoginResultEntity("sso-forged", "PAN-000002")) }
        assertFalse(web.loginState.value)
        assertNull(prefs.getUserToken())

        // The returned token is the one stored, along with the PAN passed in. A refresh token is
        // stored as well.
        val token = web.loginViaWeb(WebLoginResultEntity("sso-u2-c3d4", "PAN-000002"))!!
        assertEquals(listOf(token, "PAN-000002"), listOf(prefs.getUserToken(), prefs.getUserPan()))
        assertTrue(web.loginState.value && prefs.isUserLoggedPreviously() && prefs.getRefreshToken() != null)

        val profile = web.loadProfileInfo()!!
        assertEquals(listOf("Lucas", "Bernard", "lucas.bernard@mail.example", "1985-11-03", "3 place Jean Jaurès, 42600 Montbrison"),
            listOf(profile.firstname, profile.lastname, profile.email, profile.birthYear, profile.address))
        // The profile's tags are mapped to FAN_GROUP tags.
        assertEquals(listOf(Tag("t-fan-member", "Homme", Tag.Type.FAN_GROUP)), profile.tags)
        assertTrue(profile.subscriptionsInfo!!.subscriptions.isEmpty())
        assertEquals("Lucas", web.getProfileInfo()!!.firstname)

        web.logout()
        assertEquals(listOf(null, null), listOf(prefs.getUserToken(), prefs.getUserPan()))
        assertFalse(web.loginState.value)
        // The server refuses the old token after logout, so logout also reached the server.
        assertTrue("Unauthorized" in StandIn.graphQl("{ me { id } }", token))

        // The next user to sign in sees their own profile, not the one kept from before.
        web.loginViaWeb(WebLoginResultEntity("sso-u1-a61b", "PAN-000001"))
        assertEquals("Camille", web.getProfileInfo()!!.firstname)
    }

    @Test
    fun expiredTokenIsRefreshedThenMeAsksAgain() = runBlocking<Unit> {
        val token = web.loginViaWeb(WebLoginResultEntity("sso-u2-c3d4", "PAN-000002"))!!
        val refresh = prefs.getRefreshToken()
        // The server no longer takes the stored token.
        StandIn.graphQl("mutation { logout }", token)

        // Even though the server dropped the token, the profile still loads. Both tokens are
        // replaced and the user stays logged in, so a refresh happened in between.
        assertEquals("Lucas", web.loadProfileInfo()!!.firstname)
        assertNotEquals(token, prefs.getUserToken())
        assertNotEquals(refresh, prefs.getRefreshToken())
        assertTrue(web.loginState.value)

        // Both tokens gone: the refresh fails and so does the profile.
        StandIn.graphQl("mutation { logout }", prefs.getUserToken()!!)
        // An unknown refresh token makes the refresh fail, and the profile load then throws
        // LoginRepositoryException.
        prefs.setRefreshToken("rt-unknown")
        failsWithLoginError { web.loadProfileInfo() }
    }

    @Test
    fun nativeAccountFromSignUpToDeletion() = runBlocking<Unit> {
        // The native repository is built directly through MediaModule, with the app's Apollo
        // client and preferences.
        val native = MediaModule.provideLoginRepository(AppRunner.singleton<ApolloClient>("provideApolloClientProvider"), prefs, ProfileMapper())
        // The registration hint shows until it is marked as shown once.
        assertTrue(native.shouldShowRegistrationHintDialog())
        native.setRegistrationDialogShowed()
        assertFalse(native.shouldShowRegistrationHintDialog())
        // A nanoTime-based name gives every run a new e-mail, so a repeated run does not hit the
        // duplicate-address error tested just below.
        val name = "test${System.nanoTime()}"
        val email = "$name@mail.example"
        val id = native.register(RegisterData(email, name, "secret1", "secret1", "fr"))!!
        // The same e-mail under another name is refused.
        failsWithLoginError { native.register(RegisterData(email, name + "b", "secret1", "secret1", "fr")) }
        failsWithLoginError { native.login(email, "wrong1") }

        val token = native.login(email, "secret1")!!
        assertEquals(token, native.getUserToken())
        assertTrue(native.loginState.value && prefs.isUserLoggedPreviously())
        // Only firstname and country change. The profile read back keeps the id from register and
        // the registered e-mail.
        native.updateUser(UpdateUserData(firstname = "Zoé", country = "BE"))
        val profile = native.getUser()!!
        assertEquals(listOf(id, email, "Zoé", "BE"), listOf(profile.id, profile.email, profile.firstname, profile.country))
        assertEquals("Reset link sent to $email", native.resetPassword(email))
        failsWithLoginError { native.resetPassword("nobody@mail.example") }

        // After the password change the old password is refused and the new one signs in.
        native.updatePassword("secret2", "secret2")
        failsWithLoginError { native.login(email, "secret1") }
        native.login(email, "secret2")
        native.logout()
        assertNull(native.getUserToken())
        assertFalse(native.loginState.value)

        // A known Facebook token signs in with no one logged in, and an unknown one fails.
        assertTrue(native.facebookLogin("fb-u2-token")!!.startsWith("at-u2-"))
        failsWithLoginError { native.facebookLogin("fb-forged") }
        native.login(email, "secret2")
        // deleteAccount returns the deleted id and signs out, and the account can no longer sign
        // in.
        assertEquals(id, native.deleteAccount())
        assertNull(native.getUserToken())
        assertFalse(native.loginState.value)
        failsWithLoginError { native.login(email, "secret2") }
    }

    /**
     * assertThrows takes a plain lambda, so the suspend call runs in its own runBlocking. The
     * check passes only on LoginRepositoryException.
     */
    private fun failsWithLoginError(call: suspend () -> Any?) {
        assertThrows(LoginRepositoryException::class.java) { runBlocking { call() } }
    }
}
