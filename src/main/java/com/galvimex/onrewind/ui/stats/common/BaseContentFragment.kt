/*
 * A base fragment that places a subclass's layout inside a three-state switcher that shows a
 * loader, an empty state or the content, driven by the scene LiveData of a view model. The view
 * model is created in onAttach through createViewModel, the views are built in onCreateView, and
 * observers are bound to the view lifecycle in onViewCreated. Loading restarts on each resume and
 * stops on each pause.
 */
package com.galvimex.onrewind.ui.stats.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseDataState
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel

abstract class BaseContentFragment<DATA> : Fragment() {

    /**
     * Open so subclasses can expose a narrower type; the backing field is only set in onAttach, so
     * reading it earlier throws.
     */
    protected open val viewModel: BaseStateViewModel<DATA>
        get() = _viewModel
    private lateinit var _viewModel: BaseStateViewModel<DATA>

    private var contentSwitcher: ViewAnimator? = null

    @get:LayoutRes
    open val baseContentLayoutResId: Int
        get() = R.layout.onrewind_fragment_base_content

    @LayoutRes
    abstract fun getContentLayoutResId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _viewModel = createViewModel()
    }

    protected abstract fun createViewModel(): BaseStateViewModel<DATA>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the container's context so the views pick up that context's theme.
        val layoutInflater = inflater.cloneInContext(container?.context)
        val root = layoutInflater.inflate(baseContentLayoutResId, container, false)
        contentSwitcher = root.findViewById(R.id.statsContentSwitcher)
        // Attaching the subclass layout inside the switcher appends it after the switcher's own
        // children, which is where showContent expects it, at index 2.
        layoutInflater.inflate(getContentLayoutResId(), contentSwitcher, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.baseDataState.scene.observe(viewLifecycleOwner) {
            when (it)  {
                BaseDataState.Scene.LOADING -> showLoader()
                BaseDataState.Scene.ERROR -> showNoContent()
                BaseDataState.Scene.CONTENT -> showContent()
                else -> {}
            }
        }
        // Content arrives separately from the scene, so onDataChanged may run while the loader or
        // error page is showing, and may receive null.
        viewModel.baseDataState.contentData.observe(viewLifecycleOwner) {
            onDataChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground, paired with stopLoading in
        // onPause.
        viewModel.reloadData()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopLoading()
    }

    protected open fun onDataChanged(data: DATA?) {}

    private fun showLoader() {
        // Indices 0, 1 and 2 assume the switcher's children are ordered loader, no-content,
        // content.
        contentSwitcher?.displayedChild = 0
    }

    private fun showNoContent() {
        contentSwitcher?.displayedChild = 1
    }

    private fun showContent() {
        contentSwitcher?.displayedChild = 2
    }
}
