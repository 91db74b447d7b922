/*
 * Makes a locale the primary one for these Resources, then applies the changed configuration
 * through updateConfiguration.
 */
package com.galvimex.kotlin.extensions

import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import java.util.Locale

@Suppress("DEPRECATION")
fun Resources.wrapLocale(locale: Locale) {
    val configuration = this.configuration
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val currentLocales = configuration.locales
        val locales = mutableListOf(locale)
        for (index in 0 until currentLocales.size()) {
            // Keeps the other current locales after the new one, skipping any with the same
            // language, so picking fr-CA drops an existing fr-FR.
            if (locale.language != currentLocales.get(index).language) {
                locales.add(currentLocales.get(index))
            }
        }
        configuration.setLocales(LocaleList(*locales.toTypedArray()))
    } else {
        configuration.locale = locale
    }
    updateConfiguration(configuration, displayMetrics)
}
