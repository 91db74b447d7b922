/*
 * Qualifier that tells the GraphQL server URL apart from other String bindings.
 */
package com.galvimex.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloBaseUrl
