/*
 * Full-screen image pager screen that hands each non-null ImageViewerUi from the view model to a
 * pager adapter and jumps to the selected page. The layout is supplied through createContentView,
 * and the binding reaches it through that wrapper view. While the screen is started, the main
 * navigation is hidden through an activity-scoped view model shared with the host, and the user
 * may rotate the screen. onStop shows the navigation again and asks the activity to restore its
 * orientation.
 */
package com.melsaza.ott.image

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melsaza.ott.image.databinding.ImageViewerFragmentBinding
import com.melsaza.ott.image.entity.ImageViewerUi
import com.galvimex.coreui.BaseActivity
import com.galvimex.coreui.views.SimpleContentView
import com.galvimex.ott.navigation.MainNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment() {

    override val viewModel: ImageViewerViewModel by viewModels()
    private val mainNavigationVM: MainNavigationViewModel by activityViewModels()

    // The layout is wrapped by the content view, so bind its first child
    private val binding by viewBinding { fragment: ImageViewerFragment ->
        ImageViewerFragmentBinding.bind((fragment.contentView as ViewGroup)[0])
    }

    /**
     * Created once per fragment instance, so it outlives each view, which is why onDestroyView
     * detaches it from the pager.
     */
    private val adapter = ImageViewerPagerAdapter()

    override fun createContentView(context: Context) =
        SimpleContentView(context, R.layout.image_viewer_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imagePager.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        mainNavigationVM.setNavigationVisibility(false)
        activity?.requestedOrientation = SCREEN_ORIENTATION_USER
    }

    override fun onStop() {
        super.onStop()
        // Only a BaseActivity gets its orientation request reapplied here; any other host keeps
        // SCREEN_ORIENTATION_USER.
        mainNavigationVM.setNavigationVisibility(true)
        (activity as? BaseActivity)?.requestScreenOrientation()
    }

    override fun onDataChanged(data: ImageViewerUi?) {
        // Null data is ignored, so the pager keeps whatever pages it already shows.
        if (data != null) {
            adapter.data = data.images
            // selectedItemId is passed as the page index, and false makes the pager jump without a
            // scroll animation.
            binding.imagePager.setCurrentItem(data.selectedItemId, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.imagePager.adapter = null
    }
}
