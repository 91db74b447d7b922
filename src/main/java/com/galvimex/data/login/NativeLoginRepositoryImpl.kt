/*
 * Wraps GraphQL account mutations and the profile query behind the login repository interface.
 * Each request runs on the injected Apollo client, and the first reported GraphQL error becomes a
 * LoginRepositoryException. Session state lives in two places that the methods keep in step: the
 * token stored through the preference utilities and the loginState flow. Email and Facebook login
 * write the token and set the flow true, while logout and account deletion clear the token and set
 * it false. The registration hint methods touch only preferences and make no network call.
 */
package com.galvimex.data.login

import com.apollographql.apollo3.api.Input
import com.galvimex.core.login.LoginRepositoryException
import com.galvimex.core.login.NativeLoginRepository
import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.login.entity.RegisterData
import com.galvimex.core.login.entity.UpdateUserData
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.data.DeleteAccountMutation
import com.galvimex.data.FacebookLoginMutation
import com.galvimex.data.ForgotPasswordMutation
import com.galvimex.data.GetProfileQuery
import com.galvimex.data.LoginMutation
import com.galvimex.data.LogoutMutation
import com.galvimex.data.SignupMutation
import com.galvimex.data.UpdatePasswordMutation
import com.galvimex.data.UpdateUserMutation
import com.galvimex.data.login.mapper.ProfileMapper
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.MutableStateFlow

class NativeLoginRepositoryImpl(private val apolloClient: ApolloClient,
                                private val prefs: PreferenceUtils,
                                private val profileMapper: ProfileMapper) : NativeLoginRepository {

    /**
     * Starts true only when a stored token exists and is not empty, so a token saved earlier
     * restores the logged-in state at construction. A missing or empty token starts it false.
     */
    override val loginState = MutableStateFlow(!prefs.getUserToken().isNullOrEmpty())

    override suspend fun updatePassword(newPassword: String, confirmPassword: String): String? {
        val requestQuery = UpdatePasswordMutation(newPassword = newPassword, confirmPassword = confirmPassword)
        val apolloCall = apolloClient.mutate(requestQuery)
        val response = apolloCall.execute()
        // Only the first error's message is thrown, and any further errors in the list are
        // dropped. When errors is null or empty, the response data is used instead.
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        return response.data?.updateAccount?.authToken?.__typename
    }

    override suspend fun updateUser(data: UpdateUserData): String? {
        // Each profile field is wrapped with Input.optional, passing the value from data as it
        // stands, including null ones.
        val requestQuery = UpdateUserMutation(
                firstname = Input.optional(data.firstname),
                username = Input.optional(data.username),
                email = Input.optional(data.email),
                preferredLanguage = Input.optional(data.preferredLanguage),
                lastname = Input.optional(data.lastname),
                gender = Input.optional(data.gender),
                country = Input.optional(data.country),
                phone = Input.optional(data.phone),
                birthYear = Input.optional(data.birthYear),
        )
        val apolloCall = apolloClient.mutate(requestQuery)
        val response = apolloCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        return response.data?.updateAccount?.authToken?.__typename
    }

    override suspend fun deleteAccount(): String? {
        val requestQuery = DeleteAccountMutation()
        val apolloCall = apolloClient.mutate(requestQuery)
        val response = apolloCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        // Runs only after the error check passes, so a failed deletion throws before the token and
        // login state change.
        prefs.setUserToken(null)
        loginState.value = false
        return response.data?.deleteAccount?.id
    }

    override suspend fun logout(): String? {
        val requestQuery = LogoutMutation()
        val apolloCall = apolloClient.mutate(requestQuery)
        val response = apolloCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        // Same ordering as deleteAccount: the session is cleared only when the server reported no
        // error.
        prefs.setUserToken(null)
        loginState.value = false
        return response.data?.logout
    }

    override suspend fun getUser(): ProfileEntity? {
        // Unlike the mutations, errors are not checked here. The whole response goes to the
        // mapper, which decides what a null or partial result becomes.
        val profile = apolloClient.query(GetProfileQuery()).execute()
        return profileMapper.mapFrom(profile)
    }

    override fun getUserToken(): String? {
        return prefs.getUserToken()
    }

    override suspend fun login(email: String, password: String): String? {
        val adminLoginQueryCall = LoginMutation(email, password)
        val loginWebCall = apolloClient.mutate(adminLoginQueryCall)
        val response = loginWebCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        val accessToken = response.data?.login?.accessToken
        // Records that an email login has happened, which makes shouldShowRegistrationHintDialog
        // return false from then on.
        prefs.setUserLoggedPreviously(true)
        prefs.setUserToken(accessToken)
        loginState.value = true
        return accessToken
    }

    override suspend fun facebookLogin(token: String): String? {
        val requestQuery = FacebookLoginMutation(token)
        val apolloCall = apolloClient.mutate(requestQuery)
        val response = apolloCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }

        // Unlike login, this path does not set the logged-previously flag, so a Facebook login
        // alone does not suppress the registration hint.
        val accessToken = response.data?.login?.accessToken
        prefs.setUserToken(accessToken)
        loginState.value = true
        return accessToken
    }

    override suspend fun resetPassword(email: String): String? {
        val forgotQueryCall = ForgotPasswordMutation(email)
        val loginCall = apolloClient.mutate(forgotQueryCall)
        val response = loginCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }

        return response.data?.forgotPassword
    }

    override suspend fun register(registerData: RegisterData): String? {
        // preferredLanguage is the only optional input. The other four fields are passed directly
        // as plain arguments of the signup mutation.
        val adminLoginRegisterCall = SignupMutation(email = registerData.email,
                password = registerData.password,
                username = registerData.username,
                passwordConfirmation = registerData.passwordConfirmation,
                preferredLanguage = Input.optional(registerData.preferredLanguage))
        val registerWebCall = apolloClient.mutate(adminLoginRegisterCall)
        val response = registerWebCall.execute()
        response.errors?.firstOrNull()?.let {
            throw LoginRepositoryException(it.message)
        }
        return response.data?.signup?.id
    }

    /**
     * True only when both flags are unset. For example, a user who has never logged in with email
     * and has not yet been shown the hint gets true. Setting either flag makes it return false.
     */
    override fun shouldShowRegistrationHintDialog() =
            !prefs.isUserLoggedPreviously() && !prefs.isRegistrationHintShowed()

    override fun setRegistrationDialogShowed() {
        prefs.setRegistrationHintShowed(true)
    }
}
