/*
 * Writes info-level Android log entries only when constructed enabled, and names any non-String
 * tag by its class and hash code.
 */
package com.galvimex.core.logger

import android.util.Log

class AppLogger(private val isEnabled: Boolean) {

    fun log(
        tag: Any,
        prefix: Any? = null,
        text: Any? = null,
        postfix: Any? = null,
        error: Throwable? = null
    ) {

        if (isEnabled) {
            // Null parts are dropped and the rest joined by " = ", so prefix "id" with text 5
            // gives "id = 5".
            Log.i(
                if (tag is String) {
                    tag
                } else {
                    "${tag.javaClass.simpleName}(${tag.hashCode()})"
                },
                listOfNotNull(prefix, text, postfix, error?.toString()).joinToString(" = "),
                error
            )
        }
    }
}
