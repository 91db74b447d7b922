package com.melsaza.ott.mediacontent.asse_ui.fragment

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.utils.extensions.disableChangeAnimations
import com.galvimex.coreui.viewmodel.BaseStateViewModel

/**
 * Base of the screen listing every item of one section ("view all"), page by page.
 */
abstract class BaseSectionContentFragment<VM : BaseStateViewModel<List<Cell<*>>>> : ContentFragment<VM>() {

    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)
        // Appending a page or the loader cell must not animate the items already shown.
        contentView.contentRecyclerView.disableChangeAnimations()
    }
}
