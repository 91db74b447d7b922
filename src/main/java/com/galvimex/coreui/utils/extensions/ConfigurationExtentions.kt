/*
 * Reports whether a configuration is in portrait orientation.
 */
package com.galvimex.coreui.utils.extensions

import android.content.res.Configuration

val Configuration.isPortrait: Boolean get() = orientation == Configuration.ORIENTATION_PORTRAIT
