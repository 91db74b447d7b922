/*
 * Builds an ApolloClient from an OkHttpClient and a String url, both read from providers on each
 * get(), and leaves the actual construction to MediaModule.INSTANCE.provideApolloClient.
 */
package com.galvimex.data.di;

import com.apollographql.apollo3.ApolloClient;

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
public final class MediaModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Which String arrives here depends on the provider passed in; the type alone does not tell a
  // url apart from any other String binding.
  private final Provider<String> urlProvider;

  public MediaModule_ProvideApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(okHttpClientProvider.get(), urlProvider.get());
  }

  public static MediaModule_ProvideApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    return new MediaModule_ProvideApolloClientFactory(okHttpClientProvider, urlProvider);
  }

  // A null result from the module becomes a NullPointerException here.
  public static ApolloClient provideApolloClient(OkHttpClient okHttpClient, String url) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideApolloClient(okHttpClient, url));
  }
}
