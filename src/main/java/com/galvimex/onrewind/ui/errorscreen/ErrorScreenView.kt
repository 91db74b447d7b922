/*
 * Builds a vertically stacked, centered error screen by inflating a layout into this LinearLayout
 * and exposing its message text, a retry view and a close view. Taps on retry and close go to the
 * optional listener fields. The click lambdas read those fields only when a click happens, so
 * listeners can be set or replaced after construction.
 */
package com.galvimex.onrewind.ui.errorscreen

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvimex.onrewind.R

class ErrorScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onCloseClickListener: OnCloseClickListener? = null
    var onRetryClickListener: OnRetryClickListener? = null

    private val retry: View
    private val close: View
    private val errorMessage: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.onrewind_page_error, this)
        retry = findViewById(R.id.retry)
        close = findViewById(R.id.close)
        errorMessage = findViewById(R.id.errorMessage)
        retry.setOnClickListener { onRetryClickListener?.onClick() }
        close.setOnClickListener { onCloseClickListener?.onClose() }
    }

    fun setErrorMessage(errorMsg: Int) {
        errorMessage.setText(errorMsg)
    }

    fun setCloseVisibility(isVisible: Boolean) {
        // Visibility is written only when the current state differs from the requested one, and
        // hiding uses GONE.
        if (close.visibility == View.VISIBLE != isVisible) {
            close.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    interface OnRetryClickListener {
        fun onClick()
    }

    interface OnCloseClickListener {
        fun onClose()
    }
}
