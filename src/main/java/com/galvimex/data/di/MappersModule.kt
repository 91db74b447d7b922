/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package com.galvimex.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn (SingletonComponent ::class)
object MappersModule
