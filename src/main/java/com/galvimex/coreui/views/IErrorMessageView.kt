package com.galvimex.coreui.views

import com.galvimex.components.views2.base.error.IErrorView
import com.galvimex.coreui.viewmodel.ErrorMessage

/**
 * Error screen that shows an [ErrorMessage]; retry goes through [refreshListener].
 */
interface IErrorMessageView : IErrorView {
    fun setErrorMessage(errorMessage: ErrorMessage)
}
