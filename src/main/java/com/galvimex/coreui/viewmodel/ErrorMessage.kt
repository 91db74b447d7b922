package com.galvimex.coreui.viewmodel

import androidx.annotation.StringRes

/**
 * A message for the error screen: either a string resource or a ready string.
 */
sealed class ErrorMessage

data class ResourceErrorMessage(@StringRes val id: Int) : ErrorMessage()

data class StringErrorMessage(val message: String) : ErrorMessage()
