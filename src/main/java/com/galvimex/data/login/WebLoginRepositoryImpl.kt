/*
 * Runs the web login flow against a GraphQL backend through Apollo. It keeps the access token,
 * refresh token and PAN in preferences and publishes the logged-in flag through a state flow.
 * Login stores both tokens and sets the flag, and logout clears the token, PAN and cached profile.
 * Profile reads cache the mapped result in memory. When the profile query returns no user, they
 * refresh the token once and query again, using the refresh token saved by an earlier login.
 */
package com.galvimex.data.login

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvimex.core.login.LoginRepositoryException
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.login.entity.VendorInfoEntity
import com.galvimex.core.login.entity.WebLoginResultEntity
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.data.AsseGetVendorInfoQuery
import com.galvimex.data.AsseLoginMutation
import com.galvimex.data.LogoutMutation
import com.galvimex.data.MeQuery
import com.galvimex.data.RefreshTokenMutation
import com.galvimex.data.login.mapper.MeMapper
import com.galvimex.data.login.mapper.VendorInfoMapper
import kotlinx.coroutines.flow.MutableStateFlow

class WebLoginRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val prefs: PreferenceUtils,
    private val vendorInfoMapper: VendorInfoMapper,
    private val meMapper: MeMapper,
    private val vendorName: String
) : WebLoginRepository {
    /**
     * In-memory profile cache, filled by loadProfileInfo and cleared by logout, so getProfileInfo
     * avoids a network call while one is held.
     */
    private var profileEntity: ProfileEntity? = null

    /**
     * Starts true only if a non-empty token was stored, for example after restarting the app while
     * logged in.
     */
    override val loginState: MutableStateFlow<Boolean> = MutableStateFlow(prefs.getUserToken().isNullOrEmpty().not())

    @Throws(LoginRepositoryException::class)
    override suspend fun logout(): String? {
        val logoutResult = apolloClient.mutate(LogoutMutation()).execute()
        // Only the first GraphQL error is reported; on any error nothing local is cleared, so the
        // user stays logged in.
        if (logoutResult.errors?.firstOrNull() != null) {
            throw LoginRepositoryException(logoutResult.errors?.firstOrNull()?.message)
        }
        prefs.setUserPan(null)
        prefs.setUserToken(null)
        profileEntity = null
        loginState.value = false
        return logoutResult.data?.logout
    }

    @Throws(LoginRepositoryException::class)
    override suspend fun loginViaWeb(webLoginResultEntity: WebLoginResultEntity): String? {
        // vendorName is never null, so it is always sent; a null accessToken or pan is sent as
        // absent.
        val loginResult = apolloClient.mutation(
            AsseLoginMutation(
                Optional.presentIfNotNull(vendorName),
                Optional.presentIfNotNull(webLoginResultEntity.accessToken),
                Optional.presentIfNotNull(webLoginResultEntity.pan)
            )
        ).execute()
        if (loginResult.errors?.firstOrNull() != null) {
            throw LoginRepositoryException(loginResult.errors?.firstOrNull()?.message)
        }
        val accessToken = loginResult.data?.login?.accessToken
        val refreshToken = loginResult.data?.login?.refreshToken
        // Tokens are read through safe calls and stay null when the response carries no login
        // data.
        prefs.setUserToken(accessToken)
        prefs.setUserPan(webLoginResultEntity.pan)
        prefs.setRefreshToken(refreshToken)
        loginState.value = true
        prefs.setUserLoggedPreviously(true)
        return accessToken
    }

    @Throws(LoginRepositoryException::class)
    override suspend fun getProfileInfo() = if (loginState.value) {
        // Passes ignoreError = true, so a failed refresh or query yields null instead of throwing.
        profileEntity ?: loadProfileInfo(true)
    } else {
        null
    }

    override suspend fun getVendorInfo(): VendorInfoEntity {
        val vendorInfoResult = apolloClient.query(AsseGetVendorInfoQuery(vendorName)).execute()
        return vendorInfoMapper.mapFrom(vendorInfoResult)
    }

    @Throws(LoginRepositoryException::class)
    override suspend fun loadProfileInfo() = loadProfileInfo(false)

    private suspend fun loadProfileInfo(ignoreError: Boolean): ProfileEntity? {
        val meData = apolloClient.query(MeQuery()).execute().data?.me
        if (meData != null) {
            // A null mapping result is returned as is, without caching and without the refresh
            // retry.
            return meMapper.mapFrom(meData)?.also {
                profileEntity = it
            }
        }
        // No profile data: refresh the token and query again
        try {
            refreshToken()
        } catch (e: Exception) {
            // With ignoreError set, a failed refresh is swallowed and the second query still runs
            // with the old token.
            if (!ignoreError) throw e
        }

        val meResult = apolloClient.query(MeQuery()).execute()
        if (meResult.hasErrors()) {
            if (ignoreError) {
                return null
            } else {
                throw LoginRepositoryException("Can't retrieve me profile info: ${meResult.errors?.firstOrNull()?.message}")
            }
        }
        return meMapper.mapFrom(meResult.data?.me)?.also {
            profileEntity = it
        }
    }

    @Throws(LoginRepositoryException::class)
    override suspend fun refreshToken() {
        val refreshResult = apolloClient.mutate(
            RefreshTokenMutation(
                prefs.getRefreshToken() ?: ""
            )
        ).execute()
        if (refreshResult.hasErrors()) {
            throw LoginRepositoryException("Can't refresh token: ${refreshResult.errors?.firstOrNull()?.message}")
        }
        val accessToken = refreshResult.data?.refreshToken?.accessToken
        val refreshToken = refreshResult.data?.refreshToken?.refreshToken
        // Only the tokens are replaced; loginState and the cached profile are left as they are.
        prefs.setRefreshToken(refreshToken)
        prefs.setUserToken(accessToken)
    }
}
