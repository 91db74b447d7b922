package com.galvimex.onrewind.ui

/**
 * True whenever a wrapper class name has been set at all.
 */
fun PlayerParameters.hasWrapper() = wrapperClassName != null
