package com.melsaza.ott.image

import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.viewmodel.BaseStateViewModel

/**
 * A content fragment whose view model has a concrete type [VM], so subclasses reach its own members
 * without casts.
 */
abstract class ViewModelFragment<DATA, VM : BaseStateViewModel<DATA>> : BaseContentFragment<DATA>() {

    abstract override val viewModel: VM
}
