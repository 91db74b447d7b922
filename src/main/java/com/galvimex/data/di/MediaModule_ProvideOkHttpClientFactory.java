/*
 * Creates an OkHttpClient from three interceptor objects: a MelsazaCurlInterceptor, an
 * AuthorizationInterceptor and a UserTokenInterceptor. Each get() resolves all three from their
 * providers and hands them to MediaModule.INSTANCE.provideOkHttpClient, which does the actual
 * building.
 */
package com.galvimex.data.di;

import com.galvimex.data.apollo.AuthorizationInterceptor;
import com.galvimex.data.apollo.UserTokenInterceptor;
import com.galvimex.signretrofit.MelsazaCurlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<MelsazaCurlInterceptor> curlProvider;

  private final Provider<AuthorizationInterceptor> authProvider;

  private final Provider<UserTokenInterceptor> userProvider;

  public MediaModule_ProvideOkHttpClientFactory(Provider<MelsazaCurlInterceptor> curlProvider,
      Provider<AuthorizationInterceptor> authProvider, Provider<UserTokenInterceptor> userProvider) {
    this.curlProvider = curlProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are read curl, auth, user, left to right; since they are read again on each call,
    // the providers decide whether the same interceptors are reused.
    return provideOkHttpClient(curlProvider.get(), authProvider.get(), userProvider.get());
  }

  public static MediaModule_ProvideOkHttpClientFactory create(
      Provider<MelsazaCurlInterceptor> curlProvider,
      Provider<AuthorizationInterceptor> authProvider, Provider<UserTokenInterceptor> userProvider) {
    return new MediaModule_ProvideOkHttpClientFactory(curlProvider, authProvider, userProvider);
  }

  // Distinct parameter types keep the three interceptors from being swapped; a null client from
  // the module throws NullPointerException.
  public static OkHttpClient provideOkHttpClient(MelsazaCurlInterceptor curl,
      AuthorizationInterceptor auth, UserTokenInterceptor user) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideOkHttpClient(curl, auth, user));
  }
}
