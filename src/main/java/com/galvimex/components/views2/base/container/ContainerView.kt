package com.galvimex.components.views2.base.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galvimex.components.views2.R
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.components.views2.base.error.IErrorView
import com.galvimex.components.views2.base.loader.ILoaderView

/**
 * Shows one of three children at a time: a loader, the content or an error screen.
 *
 * The loader and the error screen are inflated from the layouts given by the attributes
 * `containerLoaderLayout` / `containerErrorLayout` (defaults: `@layout/components_container_loader`,
 * `@layout/components_container_error`); the content is added with [addViews]. Children declared in
 * XML that implement [ILoaderView], [IErrorView] or [IContentView] take those roles instead.
 */
open class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loaderView: View? = null
    private var errorView: View? = null
    private var contentView: View? = null

    private var refreshListener: () -> Unit = {}

    private var currentScene = Scene.CONTENT

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ContainerView, defStyleAttr, 0)
        val loaderLayout = a.getResourceId(
            R.styleable.ContainerView_containerLoaderLayout, R.layout.components_container_loader
        )
        val errorLayout = a.getResourceId(
            R.styleable.ContainerView_containerErrorLayout, R.layout.components_container_error
        )
        a.recycle()
        val inflater = LayoutInflater.from(context)
        if (loaderLayout != 0) addView(inflater.inflate(loaderLayout, this, false))
        if (errorLayout != 0) addView(inflater.inflate(errorLayout, this, false))
        showContent()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        when (child) {
            is ILoaderView -> replaceRole(loaderView, child).also {
                loaderView = child
                child.visibility = if (currentScene == Scene.LOADER) View.VISIBLE else View.GONE
            }
            is IErrorView -> replaceRole(errorView, child).also {
                errorView = child
                child.visibility = if (currentScene == Scene.ERROR) View.VISIBLE else View.GONE
                child.refreshListener = { refreshListener() }
            }
            is IContentView -> replaceRole(contentView, child).also {
                contentView = child
                child.refreshListener = { refreshListener() }
            }
        }
    }

    private fun replaceRole(old: View?, new: View) {
        if (old != null && old !== new) removeView(old)
    }

    fun getLoaderView(): ILoaderView? = loaderView as ILoaderView?

    fun getErrorView(): IErrorView? = errorView as IErrorView?

    fun getContentView(): IContentView? = contentView as IContentView?

    /**
     * Adds content views (each must be a View); the last one becomes the content. They fill the
     * container unless they already have layout params.
     */
    fun addViews(vararg views: IContentView) {
        views.forEach { content ->
            val view = content as View
            if (view.layoutParams == null) {
                view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            addView(view)
        }
        // The current scene decides whether the new content is visible.
        contentView?.visibility = if (currentScene == Scene.CONTENT) View.VISIBLE else View.GONE
    }

    /** Pull-to-refresh and retry on the content or the error screen call [listener]. */
    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun toggleRefresh(isRefreshing: Boolean) {
        (contentView as IContentView?)?.isContentRefreshing = isRefreshing
        (errorView as IErrorView?)?.isErrorRefreshing = isRefreshing
    }

    fun showLoader() = show(Scene.LOADER)

    fun showContent() = show(Scene.CONTENT)

    fun showError() = show(Scene.ERROR)

    private fun show(scene: Scene) {
        currentScene = scene
        val loader = loaderView
        if (scene == Scene.LOADER) {
            loader?.visibility = View.VISIBLE
            (loader as ILoaderView?)?.onShow()
        } else if (loader != null && loader.visibility == View.VISIBLE) {
            (loader as ILoaderView).onHide()
            loader.visibility = View.GONE
        }
        contentView?.visibility = if (scene == Scene.CONTENT) View.VISIBLE else View.GONE
        errorView?.visibility = if (scene == Scene.ERROR) View.VISIBLE else View.GONE
    }

    private enum class Scene { LOADER, CONTENT, ERROR }
}
