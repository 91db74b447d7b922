/*
 * Wraps the custom OkHttp interceptor list so Dagger can inject it as one type.
 */
package com.galvimex.onrewind.di

import okhttp3.Interceptor

class CustomInterceptorsHolder(val interceptors: List<Interceptor>)
