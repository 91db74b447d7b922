/*
 * Base fragment that places subclass content inside a container view that switches between loader,
 * content and error states, driven by the view model's BaseDataState. Once the view is created, it
 * adds the content view and then observes the refresh flag, the scene, the content data and the
 * error message. Each of these goes to the container, to handleScene or to onDataChanged.
 * Pull-to-refresh calls onRefresh, which by default asks the view model to reload.
 */
package com.galvimex.coreui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvimex.arch.extensions.nonNullObserve
import com.galvimex.components.views2.base.container.ContainerView
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.R
import com.galvimex.coreui.viewmodel.BaseDataState
import com.galvimex.coreui.views.ScrolledErrorView
import com.galvimex.coreui.views.ScrolledLoaderView

abstract class BaseContentFragment<DATA> : BaseStateFragment<DATA>() {

    override fun getLayoutId(): Int = R.layout.common_fragment_content

    /**
     * Looked up again on every access, so it is null before the view exists and after it is gone.
     */
    protected val containerView: ContainerView?
        get() = view?.findViewById(R.id.mainContainerView)

    /**
     * Whatever view the container returns is cast to ScrolledLoaderView; null passes through, but
     * a view of another type throws. The error view is handled the same way.
     */
    protected open val loaderView: ScrolledLoaderView?
        get() = containerView?.getLoaderView() as ScrolledLoaderView?

    protected open val errorView: ScrolledErrorView?
        get() = containerView?.getErrorView() as ScrolledErrorView?

    open val contentView: IContentView?
        get() = containerView?.getContentView()

    protected abstract fun createContentView(context: Context): IContentView?

    protected open fun requireContainerView(): ContainerView = containerView!!

    /**
     * Like the other require functions, this throws NullPointerException when the view is missing,
     * so call it only while the fragment's view exists.
     */
    protected open fun requireLoaderView(): ScrolledLoaderView = loaderView!!

    protected open fun requireErrorView(): ScrolledErrorView = errorView!!

    protected open fun requireContentView(): IContentView = contentView!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // The container must already be in the inflated layout; a null content view from the
        // subclass adds nothing.
        createContentView(context)?.let { contentView -> requireContainerView().addViews(contentView) }

        val baseDataState = getBaseDataState()

        // A null refresh value is treated as false, which stops the refresh indicator.
        baseDataState.swipeRefreshIsRefreshingData.observe(viewLifecycleOwner) { isRefreshing ->
            containerView?.toggleRefresh(isRefreshing ?: false)
        }
        baseDataState.sceneData.nonNullObserve(viewLifecycleOwner, ::handleScene)

        // Content data arrives even while the loader or error scene is showing; the subclass
        // decides what to do with it.
        baseDataState.contentData.observe(viewLifecycleOwner) { data -> onDataChanged(data) }

        requireContainerView().setRefreshListener { onRefresh() }

        // If there is no error view, the message is dropped.
        baseDataState.errorContentData.observe(viewLifecycleOwner) { message -> errorView?.setErrorMessage(message) }
    }

    protected open fun handleScene(scene: BaseDataState.Scene) {
        Log.d("tttt", "handle scene: $scene")
        when (scene) {
            BaseDataState.Scene.LOADING -> containerView?.showLoader()

            BaseDataState.Scene.CONTENT -> containerView?.showContent()

            BaseDataState.Scene.ERROR -> containerView?.showError()
        }
    }

    protected abstract fun onDataChanged(data: DATA?)

    /**
     * Subclasses can supply another state object; it is read once, in onViewCreated.
     */
    protected open fun getBaseDataState(): BaseDataState<DATA> = viewModel.baseDataState

    /**
     * Also called by pull-to-refresh through the listener set in onViewCreated.
     */
    protected open fun onRefresh() {
        viewModel.reloadData()
    }
}
