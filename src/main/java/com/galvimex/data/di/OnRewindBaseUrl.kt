package com.galvimex.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the OnRewind REST API base URL read from resources.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OnRewindBaseUrl
