package com.galvimex.onrewind.data.di

import javax.inject.Qualifier

/**
 * The base URL of the SDK's REST API.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
