/*
 * Dagger qualifier annotation, kept in compiled classes but not visible at runtime, for telling
 * apart injected bindings of one type.
 */
package com.galvimex.mediacontent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MediaContentItemsPerSection
