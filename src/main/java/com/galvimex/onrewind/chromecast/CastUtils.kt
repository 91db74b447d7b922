/*
 * Reports whether the shared Cast context can be obtained; any throwable means unavailable.
 */
package com.galvimex.onrewind.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

class CastUtils(private val context: Context) {

	val isAvailable: Boolean
		get() = try {
			CastContext.getSharedInstance(context)
			true
		} catch (e: Throwable) {
			false
		}
}
