/*
 * Unchecked exception for login repository failures, with an optional message and cause.
 */
package com.galvimex.core.login

class LoginRepositoryException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
