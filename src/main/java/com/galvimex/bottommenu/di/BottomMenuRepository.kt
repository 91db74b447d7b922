/*
 * Dagger qualifier, kept in bytecode, that tags bindings injected under @BottomMenuRepository.
 */
package com.galvimex.bottommenu.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BottomMenuRepository
