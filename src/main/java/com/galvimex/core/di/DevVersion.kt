/*
 * Dagger qualifier, retained in bytecode, marking bindings requested as @DevVersion.
 */
package com.galvimex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DevVersion
