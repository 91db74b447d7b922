/*
 * Dagger qualifier, retained in bytecode, for bindings tagged @WebLoginRedirectUrl.
 */
package com.galvimex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WebLoginRedirectUrl
