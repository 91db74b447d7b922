/*
 * Shows the social items from SocialMenuViewModel in a grid and passes each selected item on to
 * the activity-scoped DrawerMenuViewModel, so the drawer can react. The base class drives loading
 * and calls initRecycler and onDataChanged.
 */
package com.melsaza.ott.drawer_menu.fragments.social

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.views2.content.IRecyclerContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialMenuFragment : Hilt_SocialMenuFragment() {

    override val viewModel by viewModels<SocialMenuViewModel>()

    private val drawerMenu by activityViewModels<DrawerMenuViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer is tied to the view lifecycle owner, so the relay stops when the
        // fragment's view is destroyed. The activity view model lives longer than this fragment.
        viewModel.onSocialItemSelectedLiveData.nonNullObserve(viewLifecycleOwner) {
            drawerMenu.onSocialItemSelectedLiveData.postValue(it)
        }
    }

    override fun initRecycler(contentView: IRecyclerContentView) {
        contentView.contentRecyclerView.run {
            adapter = CompositeAdapter()
            layoutManager = GridLayoutManager(requireContext(), 1)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        contentView.contentRefreshLayout?.isEnabled = false
    }

    override fun onDataChanged(data: List<Cell<*>>?) {
        // Each non-empty update sets one span per item so that all items share a single row. For
        // example, 3 cells give a spanCount of 3. Null or empty data keeps the previous count.
        if (data?.isNotEmpty() == true) {
            (contentView?.contentRecyclerView?.layoutManager as? GridLayoutManager)?.spanCount =
                data.size
        }
        super.onDataChanged(data)
    }
}
