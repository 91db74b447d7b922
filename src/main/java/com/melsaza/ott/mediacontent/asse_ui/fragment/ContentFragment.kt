package com.melsaza.ott.mediacontent.asse_ui.fragment

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.viewmodel.BaseStateViewModel

/**
 * Recycler content screen bound to a typed view model, so subclasses reach their own view model
 * members through [viewModel] without casts. Loading, error and empty states come from the
 * container view of the layout (mainContainerView).
 */
abstract class ContentFragment<VM : BaseStateViewModel<List<Cell<*>>>> : BaseRecyclerFragment() {

    abstract override val viewModel: VM
}
