/*
 * Unchecked exception whose message and cause are both optional and default to null.
 */
package com.galvimex.core.media

class MediaRepositoryException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
