/*
 * Shows a web page in a WebView that reuses the login layout and loads the logout URL published by
 * LogoutViewModel. Each time the page navigates, it asks the view model to log out through the
 * API. A non-null logout result leaves the screen and a null one shows an error toast.
 */
package com.galvimex.web_login.logout

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.web_login.databinding.LoginFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {

    override fun getLayoutId() = com.galvimex.web_login.R.layout.login_fragment

    private val binding by viewBinding(LoginFragmentBinding::bind)

    private val viewModel: LogoutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginContainer.addSystemTopPadding()

        binding.back.setOnClickListener {
            back()
        }

        binding.webview.apply {
            webChromeClient = WebChromeClient()

            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load the URL itself, and apiLogout is called on
                // every navigation, not only the first one.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    viewModel.apiLogout()
                    return false
                }
            }
        }

        viewModel.logoutUrlLiveData.nonNullObserve(viewLifecycleOwner) {
            if (it != null) {
                binding.webview.loadUrl(it)
            }
        }

        viewModel.logoutResultLiveData.nonNullObserve(viewLifecycleOwner) {
            if (it != null) {
                back()
            } else {
                Toast.makeText(requireContext(), com.galvimex.web_login.R.string.common_error, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }


    /**
     * When the fragment has no activity attached, nothing happens.
     */
    private fun back() {
        activity?.onBackPressed()
    }
}
