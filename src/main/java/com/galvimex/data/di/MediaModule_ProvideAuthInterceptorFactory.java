/*
 * Turns a String key into an AuthorizationInterceptor through
 * MediaModule.INSTANCE.provideAuthInterceptor, and asks the key provider again on every get().
 */
package com.galvimex.data.di;

import com.galvimex.data.apollo.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideAuthInterceptorFactory implements Factory<AuthorizationInterceptor> {
  // Only the type String links this field to its binding, so the caller of the constructor decides
  // which String is used as the key.
  private final Provider<String> keyProvider;

  public MediaModule_ProvideAuthInterceptorFactory(Provider<String> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    return provideAuthInterceptor(keyProvider.get());
  }

  public static MediaModule_ProvideAuthInterceptorFactory create(Provider<String> keyProvider) {
    return new MediaModule_ProvideAuthInterceptorFactory(keyProvider);
  }

  // A null result from the module throws NullPointerException here.
  public static AuthorizationInterceptor provideAuthInterceptor(String key) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideAuthInterceptor(key));
  }
}
