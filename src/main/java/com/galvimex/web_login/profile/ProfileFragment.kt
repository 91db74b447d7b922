/*
 * Shows the user's profile and closes itself when logout completes. When profile data arrives, it
 * fills the name, email, birth year, address and subscription fields. It also sets a description
 * in which the URL substring becomes a link that opens through the router. On attach, it takes its
 * router from the nearest ancestor fragment holding one. Back and the logout event both close the
 * screen via the activity's back press, while the logout button asks the router to open logout.
 */
package com.galvimex.web_login.profile

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.utils.WebClickableSpan
import com.galvimex.coreui.utils.extensions.doOnApplyWindowInsets
import com.galvimex.coreui.views.SimpleContentView
import com.galvimex.ott.navigation.router.BaseRouterHolder
import com.galvimex.ott.navigation.router.login.WebLoginRouter
import com.galvimex.web_login.R
import com.galvimex.web_login.databinding.ProfileFragmentBinding
import com.galvimex.web_login.profile.entity.WebProfileEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    override val viewModel: ProfileViewModel by viewModels()

    /**
     * Binds to child 0 of the content view, because the layout is inflated inside the
     * SimpleContentView made by createContentView.
     */
    private val binding by viewBinding { fragment: ProfileFragment ->
        ProfileFragmentBinding.bind((fragment.contentView as ViewGroup)[0])
    }

    var router: WebLoginRouter? = null

    override fun createContentView(context: Context): IContentView {
        return SimpleContentView(context, R.layout.profile_fragment)
    }

    override fun onDataChanged(data: WebProfileEntity?) {
        Log.d("tttt", "date changed: $data")
        // Null data is ignored, so the fields keep whatever was bound last.
        if (data != null) {
            bindProfile(data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        var fragment: Fragment = this
        // Walks up from this fragment until one implements BaseRouterHolder; requireParentFragment
        // throws if the top is reached first.
        while (fragment !is BaseRouterHolder) {
            fragment = fragment.requireParentFragment()
        }
        // The cast throws if the holder's router is not a WebLoginRouter.
        router = (fragment as BaseRouterHolder).navigationRouter as WebLoginRouter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.doOnApplyWindowInsets { v: View, insets: WindowInsetsCompat, padding: Rect ->
            v.updatePadding(top = insets.systemWindowInsetTop)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }

        binding.back.setOnClickListener {
            close()
        }

        binding.logout.setOnClickListener {
            router?.openLogout()
        }

        // Any non-null logout event closes the screen.
        viewModel.logoutLiveData.nonNullObserve(viewLifecycleOwner) {
            close()
        }
    }

    private fun bindProfile(profile: WebProfileEntity) {
        binding.name.text = "${profile.firstname} ${profile.lastname}"
        binding.email.text = profile.email
        binding.birthdate.text = profile.birthYear
        binding.address.text = profile.address

        // A missing resource id yields an empty name rather than null.
        val subscriptionName = profile.subscriptionNameResId?.let { getString(it) }.orEmpty()
        // With an end date the text has two lines, for example the name, then the formatted
        // end-date string; without one it is the name alone.
        val subscriptionText = if (profile.subscriptionEndDate != null) {
            "$subscriptionName\n" +
                    getString(R.string.profile_subscription_end_data, profile.subscriptionEndDate)
        } else {
            subscriptionName
        }
        binding.subscription.text = subscriptionText

        val goToAsseText = getString(R.string.profile_subscription_go_to_asse)
        val asseUrl = getString(R.string.profile_subscription_asse_url)
        // Only the first occurrence of the URL text becomes clickable. For example, index 10 with
        // a URL length of 8 gives a span over characters 10 to 18.
        val index = goToAsseText.indexOf(asseUrl)
        if (index >= 0) {
            val spannable = SpannableString.valueOf(goToAsseText)
            spannable.setSpan(
                WebClickableSpan(getString(R.string.web_login_subscription_url), this::openWeb),
                index, index + asseUrl.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, the span would be drawn but taps would not reach it.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
            binding.description.text = spannable
        } else {
            // When the URL text is absent, the description shows plain text with no link.
            binding.description.text = goToAsseText
        }
    }

    private fun openWeb(link: String) {
        // Does nothing if the router is still null, that is, before onAttach.
        router?.openWebUrl(link)
    }

    private fun close() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }
}
