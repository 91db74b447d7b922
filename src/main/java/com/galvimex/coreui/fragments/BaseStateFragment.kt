package com.galvimex.coreui.fragments

import com.galvimex.coreui.viewmodel.BaseStateViewModel

/**
 * Базовый фрагмент без встроенного ContainerView. Разработчик сам управляет макетом и содержимое
 */
abstract class BaseStateFragment<DATA> : BaseFragment() {

    /**
     * Also supplies baseDataState and reloadData for BaseContentFragment.
     */
    protected abstract val viewModel: BaseStateViewModel<DATA>
}
