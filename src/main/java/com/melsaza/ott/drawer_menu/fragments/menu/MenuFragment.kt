/*
 * Relays menu selection between this fragment's own MenuViewModel and the activity-scoped
 * DrawerMenuViewModel, one LiveData in each direction, and sets up the recycler as a fixed,
 * non-refreshing list that uses MenuItemDecoration.
 */
package com.melsaza.ott.drawer_menu.fragments.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melsaza.ott.drawer_menu.DrawerMenuViewModel
import com.galvimex.components.views2.content.IRecyclerContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MenuFragment : Hilt_MenuFragment() {
    override val viewModel: MenuViewModel by viewModels()

    private val vm: DrawerMenuViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared drawer selection is copied into the local model; postValue hands the value
        // over asynchronously rather than setting it in place.
        vm.selectedMenuItemLiveData.observe(viewLifecycleOwner) { item ->
            viewModel.selectedMenuItemLiveData.postValue(item)
        }
        // Items chosen in this fragment are reported back up through the activity-scoped model.
        viewModel.onMenuItemSelectedLiveData.observe(viewLifecycleOwner) { item ->
            vm.onMenuItemSelectedLiveData.postValue(item)
        }
    }

    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)

        contentView.contentRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // The refresh layout is optional, so pull-to-refresh is turned off only when it exists.
        contentView.contentRefreshLayout?.isEnabled = false
        contentView.contentRecyclerView.addItemDecoration(MenuItemDecoration(requireContext()))
    }
}
