package com.galvimex.core.login

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.login.entity.RegisterData
import com.galvimex.core.login.entity.UpdateUserData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Most calls suspend and return a nullable String; the dialog flag and token getters are synchronous, and
 * the login state is exposed as a mutable flow.
 */
interface NativeLoginRepository {
    suspend fun login(email: String, password: String): String?
    suspend fun facebookLogin(token: String): String?
    suspend fun getUser(): ProfileEntity?
    suspend fun logout(): String?
    suspend fun resetPassword(email: String): String?
    suspend fun register(registerData: RegisterData): String?
    fun shouldShowRegistrationHintDialog(): Boolean
    fun setRegistrationDialogShowed()
    suspend fun updateUser(data: UpdateUserData): String?
    suspend fun updatePassword(newPassword: String, confirmPassword: String): String?
    suspend fun deleteAccount(): String?
    /**
     * Nullable, so callers must handle the case where no token is held.
     */
    fun getUserToken(): String?
    val loginState: MutableStateFlow<Boolean>
}
