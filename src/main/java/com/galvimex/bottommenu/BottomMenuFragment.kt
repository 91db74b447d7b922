/*
 * Shows the bottom menu as a grid with one row: the fragment shares the activity's view model,
 * observes its cell list for as long as the view lives, sizes the grid to the item count and
 * passes the list to one composite adapter.
 */
package com.galvimex.bottommenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.adapter.recycler.CompositeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class BottomMenuFragment : Hilt_BottomMenuFragment() {

    override fun getLayoutId() = R.layout.bottom_menu_fragment

    private val vm by activityViewModels<BottomMenuViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val compositeAdapter = CompositeAdapter()

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = compositeAdapter

        // one column per menu item; a grid needs at least one span
        vm.menuContent.nonNullObserve(viewLifecycleOwner) { items ->
            when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.spanCount = max(1, items.size)
                }
                else -> {
                    // The first emission installs the grid and later ones only change the span
                    // count, so 5 items give 5 columns and an empty list gives 1.
                    recyclerView.layoutManager = GridLayoutManager(context, max(1, items.size))
                }
            }
            compositeAdapter.submitList(items)
        }
    }
}
