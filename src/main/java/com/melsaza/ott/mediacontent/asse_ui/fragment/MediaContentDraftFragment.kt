package com.melsaza.ott.mediacontent.asse_ui.fragment

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.utils.extensions.disableChangeAnimations
import com.galvimex.coreui.viewmodel.BaseStateViewModel

/**
 * Base of a CMS content page: the whole page is one list of section cells that the view model
 * rebuilds on every reload or filter change.
 */
abstract class MediaContentDraftFragment<VM : BaseStateViewModel<List<Cell<*>>>> : ContentFragment<VM>() {

    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)
        // Sections are replaced as a whole when their content changes, so the change animation
        // would only make the page blink.
        contentView.contentRecyclerView.disableChangeAnimations()
    }
}
