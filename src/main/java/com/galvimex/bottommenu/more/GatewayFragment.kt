/*
 * Screen that reads a destination id from its arguments once its view exists, navigates there with
 * those same arguments, and pops itself off the back stack.
 */
package com.galvimex.bottommenu.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.galvimex.bottommenu.R
import com.galvimex.coreui.fragments.BaseFragment

class GatewayFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.bottom_menu_gateway_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0 means no destination was passed
        val destinationId = arguments?.getInt(EXTRA_DESTINATION_ID, 0) ?: 0
        // An id of 0, or no arguments at all, leaves this screen showing its own layout.
        if (destinationId != 0) {
            // The whole bundle, including the destination id, is handed on to the target.
            findNavController().navigate(destinationId, arguments, navOptions {
                // Popping the current destination inclusively removes this screen, so Back skips
                // it.
                popUpTo(findNavController().currentDestination?.id!!) {
                    inclusive = true
                }
            })
        }
    }

    companion object {
        private const val EXTRA_DESTINATION_ID = "EXTRA_DESTINATION_ID"

        /**
         * Builds the only arguments this screen reads; passing 0 disables the navigation.
         */
        fun buildArgs(destinationId: Int): Bundle = bundleOf(EXTRA_DESTINATION_ID to destinationId)
    }
}
