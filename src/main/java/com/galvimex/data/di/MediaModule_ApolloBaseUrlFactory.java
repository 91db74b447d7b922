/*
 * Supplies a String by passing a Context to MediaModule.INSTANCE.apolloBaseUrl; each get() fetches
 * the Context again and calls the module anew, and nothing is cached here.
 */
package com.galvimex.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ApolloBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MediaModule_ApolloBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return apolloBaseUrl(contextProvider.get());
  }

  public static MediaModule_ApolloBaseUrlFactory create(Provider<Context> contextProvider) {
    return new MediaModule_ApolloBaseUrlFactory(contextProvider);
  }

  // Static, so it can be called without a factory instance; checkNotNullFromProvides throws
  // NullPointerException when the module returns null instead of passing null on.
  public static String apolloBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.apolloBaseUrl(context));
  }
}
