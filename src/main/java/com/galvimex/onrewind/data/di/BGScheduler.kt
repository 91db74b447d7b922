package com.galvimex.onrewind.data.di

import javax.inject.Qualifier

/**
 * The scheduler network calls and icon loads run on.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BGScheduler
