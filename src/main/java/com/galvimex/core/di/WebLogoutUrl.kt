/*
 * Dagger qualifier, retained in bytecode, for bindings tagged as @WebLogoutUrl.
 */
package com.galvimex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WebLogoutUrl
