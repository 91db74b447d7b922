package com.galvimex.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the key handed to the Apollo authorization interceptor.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloAuthKey
