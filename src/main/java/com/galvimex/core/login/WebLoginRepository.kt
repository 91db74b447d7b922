/*
 * Contract for web-based login: callers submit a web login result, observe login status as a
 * read-only flow, and suspend for vendor info, profile data, logout and token refresh.
 */
package com.galvimex.core.login

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.login.entity.VendorInfoEntity
import com.galvimex.core.login.entity.WebLoginResultEntity
import kotlinx.coroutines.flow.StateFlow

interface WebLoginRepository {

    suspend fun loginViaWeb(webLoginResultEntity: WebLoginResultEntity): String?

    val loginState: StateFlow<Boolean>

    suspend fun getVendorInfo(): VendorInfoEntity
    suspend fun loadProfileInfo(): ProfileEntity?
    suspend fun getProfileInfo(): ProfileEntity?

    suspend fun logout(): String?

    suspend fun refreshToken()
}
