/*
 * Error screen that inflates its own layout and shows a message inside a swipe-refresh layout.
 * Both a pull on the refresh layout and a tap on the error container call refreshListener. The
 * message comes from an ErrorMessage, which is either resolved from a string resource or used as
 * given.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvimex.coreui.R
import com.galvimex.coreui.utils.extensions.initColor
import com.galvimex.coreui.viewmodel.ErrorMessage
import com.galvimex.coreui.viewmodel.ResourceErrorMessage
import com.galvimex.coreui.viewmodel.StringErrorMessage

class ScrolledErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.errorViewStyle
) : FrameLayout(context, attrs, defStyleAttr), IErrorMessageView, IScrollableView {

    val refreshLayout: SwipeRefreshLayout
    private val container: View
    private val icon: ImageView
    private val textView: TextView

    /**
     * Does nothing by default. The refresh and click handlers set in init read this property on
     * each event, so a listener assigned after construction is still called.
     */
    override var refreshListener: () -> Unit = {}

    init {
        inflate(context, R.layout.common_include_error_view, this)
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { refreshListener() }
        // Must follow findViewById, because the layout only exists after inflate has run.
        refreshLayout.initColor()
        container = findViewById(R.id.errorViewContainer)
        container.setOnClickListener { refreshListener() }
        icon = findViewById(R.id.errorViewIcon)
        textView = findViewById(R.id.errorViewMessage)
    }

    /** To animate pulling */
    override var isErrorRefreshing: Boolean
        get() = refreshLayout.isRefreshing
        set(value) {
            refreshLayout.isRefreshing = value
        }

    override fun translate(translate: Float) {
        // Shifts only the message container and leaves the refresh layout in place.
        container.translationY = translate
    }

    override fun setErrorMessage(errorMessage: ErrorMessage) {

        // The when expression resolves each kind of message to plain text before it reaches the
        // TextView.
        val string = when (errorMessage) {
            is ResourceErrorMessage -> context.getString(errorMessage.id)
            is StringErrorMessage -> errorMessage.message
        }
        textView.text = string
    }
}
