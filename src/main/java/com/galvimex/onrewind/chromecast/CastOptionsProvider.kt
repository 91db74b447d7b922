/*
 * Supplies the Cast framework options: the receiver application ID from the constant string, and
 * no additional session providers.
 */
package com.galvimex.onrewind.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

	override fun getCastOptions(context: Context): CastOptions {

		return CastOptions.Builder()
				.setReceiverApplicationId("CAST_RECEIVER_APP_ID")
				.build()
	}

	override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
