/*
 * Placeholder screen that shows a title taken from its arguments and an icon tinted with a color
 * picked at random for each instance. newInstance stores the title in the argument bundle, and
 * onViewCreated reads it back while binding the view.
 */
package com.galvimex.coreui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.coreui.R
import com.galvimex.coreui.databinding.CommonFakeFragmentBinding
import com.galvimex.coreui.utils.extensions.addSystemTopPadding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
open class FakeFragment : Hilt_FakeFragment() {

    override fun getLayoutId(): Int = R.layout.common_fake_fragment

    private val binding by viewBinding(CommonFakeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logFragment("onViewCreated", savedInstanceState)
        binding.apply {
            container.addSystemTopPadding()
            // A missing argument bundle or title leaves the name text null.
            fakeScreenName.text = arguments?.getString(EXTRA_TITLE)
            // The same color is reused if the view is recreated within this fragment instance.
            fakeScreenIcon.setColorFilter(color)
        }
    }

    private fun logFragment(prefix: String, postfix: Any? = null) {
        logger.log("fragments", prefix, this, postfix)
    }

    /**
     * Declared before color so it is initialized first, because color's initializer reads it.
     */
    private val rnd = Random()

    // Random opaque tint so each placeholder screen is visually distinct
    private val color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun newInstance(title: String?) = FakeFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_TITLE, title) }
        }
    }
}
