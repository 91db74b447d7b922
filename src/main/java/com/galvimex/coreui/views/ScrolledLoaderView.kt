/*
 * Loader screen made of a NestedScrollView around an inflated progress bar. onShow and onHide post
 * to the bar's message queue, so they take effect on a later pass of the UI thread.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView

import com.galvimex.components.views2.base.loader.ILoaderView
import com.galvimex.coreui.R

class ScrolledLoaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), ILoaderView, IScrollableView {

    private val loaderViewProgress: ContentLoadingProgressBar

    init {
        // Stretches the child to the viewport height even when it is shorter, so the loader layout
        // fills the screen.
        isFillViewport = true
        View.inflate(context, R.layout.common_include_loader_view, this)
        loaderViewProgress = findViewById(R.id.loaderViewProgress)
    }

    override fun translate(translate: Float) {
        // Moves only the progress bar, not the scroll view itself.
        loaderViewProgress.translationY = translate
    }

    override fun onShow() {
        loaderViewProgress.post { loaderViewProgress.show() }
    }

    override fun onHide() {
        loaderViewProgress.post { loaderViewProgress.hide() }
    }
}
