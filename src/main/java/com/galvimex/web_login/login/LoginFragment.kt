/*
 * Runs a web login inside a WebView with JavaScript and all cookies allowed, loading whatever URL
 * LoginViewModel publishes on loginUrlLiveData. URLs the page navigates to go to
 * viewModel.loginViaWeb, and loginResultLiveData settles the outcome: a non-null token opens the
 * profile through the router, null shows an error toast. The router is found in onAttach, so it is
 * in place before any view observers run.
 */
package com.galvimex.web_login.login

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.login.WebLoginRouter
import com.galvimex.web_login.R
import com.galvimex.web_login.databinding.LoginFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    override fun getLayoutId(): Int = R.layout.login_fragment
    private val binding by viewBinding(LoginFragmentBinding::bind)
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Filled in onAttach; openProfile goes through a safe call, so a null router skips navigation.
     */
    var router: WebLoginRouter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

            // Walk up the parent fragments until one provides the navigation router
            var f: Fragment = this
            // With no BaseRouterHolder ancestor, requireParentFragment throws at the top-level
            // fragment; the cast below throws if the holder's router is not a WebLoginRouter.
            while (f !is BaseRouterHolder) {
                f = f.requireParentFragment()
            }
            router = (f as BaseRouterHolder).navigationRouter as WebLoginRouter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            loginContainer.addSystemTopPadding()
            back.setOnClickListener { back() }
            webview.settings.javaScriptEnabled = true

            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);

            webview.webChromeClient = WebChromeClient()

            webview.webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load the URL itself; the view model only
                // receives a copy.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    viewModel.loginViaWeb(url)
                    return false
                }
            }
            viewModel.loginUrlLiveData.nonNullObserve(viewLifecycleOwner) { url ->
                if (url != null) {
                    with(binding) {
                        Log.d("tttt", "url: $url")
                        webview.loadUrl(url)
                    }
                }
            }

            viewModel.loginResultLiveData.observe(viewLifecycleOwner) { accessToken ->
                if (accessToken != null) {
                    router?.openProfile()
                } else {
                    Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    private fun back() {
        activity?.onBackPressed()
    }
}
