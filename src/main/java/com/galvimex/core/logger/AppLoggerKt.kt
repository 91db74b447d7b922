/*
 * Top-level log functions forward to a single file-private AppLogger built enabled, and Java
 * callers reach them through AppLoggerKt.
 */
@file:JvmName("AppLoggerKt")

package com.galvimex.core.logger

private var logger = AppLogger(true)

fun log(tag: Any, text: Any?, error: Throwable?) =
    log(tag = tag, prefix = null, text = text, postfix = null, error = error)

fun log(
    tag: Any,
    prefix: Any? = null,
    text: Any? = null,
    postfix: Any? = null,
    error: Throwable? = null
) = logger.log(tag = tag, prefix = prefix, text = text, postfix = postfix, error = error)
