/*
 * Base fragment whose content is a RecyclerView list of cells, fed through a CompositeAdapter.
 * createContentView builds the list view and installs the adapter and a vertical linear layout
 * manager. Each content update is submitted to that adapter, and the adapter is detached when the
 * view is destroyed.
 */
package com.galvimex.coreui.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.views2.content.BaseRecyclerContentView
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.views.RecyclerContentView

abstract class BaseRecyclerFragment : BaseContentFragment<List<Cell<*>>>() {

    /**
     * Casts the content view from the parent; a content view that is not a BaseRecyclerContentView
     * would throw.
     */
    override val contentView: BaseRecyclerContentView?
        get() = super.contentView as BaseRecyclerContentView?

    protected val adapter: CompositeAdapter?
        get() = contentView?.contentRecyclerView?.adapter as CompositeAdapter?

    override fun requireContentView() = super.requireContentView() as BaseRecyclerContentView

    override fun createContentView(context: Context): BaseRecyclerContentView =
        RecyclerContentView(context).also(::initRecycler)

    override fun onDataChanged(data: List<Cell<*>>?) {
        // While there is no view or adapter, the update is skipped.
        adapter?.submitList(data)
    }

    protected open fun initRecycler(contentView: IRecyclerContentView) {
        // Subclasses that override this must still set a CompositeAdapter, because the adapter
        // property casts to that type.
        contentView.contentRecyclerView.adapter = CompositeAdapter()
        contentView.contentRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the adapter from the RecyclerView once the view is torn down, so the list no
        // longer holds it.
        contentView?.contentRecyclerView?.adapter = null
    }
}
