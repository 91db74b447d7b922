/*
 * Shows the More screen from the more_fragment layout and wires its checkOfficialApp view to
 * PackageManagerUtils.openAppOrMarket with a fixed package name.
 */
package com.dratatix.assetv.feature.bottommenu.more

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.galvimex.coreui.utils.PackageManagerUtils
import com.dratatix.assetv.R
import com.dratatix.assetv.databinding.MoreFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreMenuFragment : Hilt_MoreMenuFragment() {

    /**
     * The binding is obtained from the fragment's view, so it is only usable between onViewCreated
     * and the destruction of the view.
     */
    private val binding by viewBinding(MoreFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkOfficialApp.setOnClickListener {
            PackageManagerUtils.openAppOrMarket(requireContext(), "com.acheteza.asse")
        }
    }

    override fun getLayoutId(): Int = R.layout.more_fragment
}
