/*
 * Fetches vendor info from the repository as soon as the view model is created, turns it into the
 * web login URL and publishes that as a one-shot event. Later it reads the token and pan from the
 * page's redirect URL, sends them to the repository and publishes the login result the same way.
 * Both requests run in the shared job, so starting one cancels the other if it is still running.
 * Any exception publishes null in place of a value.
 */
package com.galvimex.web_login.login

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.entity.VendorInfoEntity
import com.galvimex.core.login.entity.WebLoginResultEntity
import com.galvimex.core.di.WebLoginRedirectUrl
import com.galvimex.core.di.WebLoginUrl
import com.galvimex.coreui.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: WebLoginRepository,
    @WebLoginUrl private val loginUrl: String,
    @WebLoginRedirectUrl private val redirectUrl: String,
) : BaseViewModel() {

    val loginUrlLiveData = SingleLiveEvent<String?>()
    val loginResultLiveData = SingleLiveEvent<String?>()

    init {
        getVendorInfo()
    }

    private fun getVendorInfo() {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                val vendorInfo = loginRepository.getVendorInfo()
                Log.d("tttt", "vendor info: $vendorInfo")
                // buildUrl only runs when the repository call succeeds, so observers get either a
                // complete URL or null.
                loginUrlLiveData.value = buildUrl(vendorInfo)
            } catch (e: Exception) {
                Log.d("tttt", "vendor info error: ", e)
                loginUrlLiveData.value = null
            }
        }
    }

    // loginUrl is a format template filled with the vendor token, client id and redirect url
    private fun buildUrl(vendor: VendorInfoEntity): String =
        String.format(loginUrl, vendor.token, vendor.clientId, redirectUrl)

    /**
     * The parameter is the URL the web page redirected to, and it hides the injected field of the
     * same name inside this method.
     */
    fun loginViaWeb(redirectUrl: String) {
        Log.d("tttt", "loginViaWeb")
        val uri = Uri.parse(redirectUrl)
        // getQueryParameter returns null when the parameter is missing, so the result entity can
        // carry null token or pan and is still sent.
        val token = uri.getQueryParameter("access_token")
        val pan = uri.getQueryParameter("pan")
        val result = WebLoginResultEntity(token, pan)
        Log.d("tttt", "token received: ${token != null} pan received: ${pan != null}")
        // This cancels the vendor info fetch if it has not finished yet.
        job?.cancel()
        job = viewModelScope.launch {
            Log.d("tttt", "launch scope")
            try {
                val loginResult = loginRepository.loginViaWeb(result)
                Log.d("tttt", "result: $loginResult")
                loginResultLiveData.value = loginResult
            } catch (e: Exception) {
                Log.d("tttt", "login error", e)
                loginResultLiveData.value = null
            }
        }
    }
}
