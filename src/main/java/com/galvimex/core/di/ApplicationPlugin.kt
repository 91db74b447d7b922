/*
 * Contract for a hook that is handed the Android Application instance.
 */
package com.galvimex.core.di

import android.app.Application

interface ApplicationPlugin {
    fun apply(application: Application)
}
