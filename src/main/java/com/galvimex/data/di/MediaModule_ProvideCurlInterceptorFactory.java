/*
 * Yields a MelsazaCurlInterceptor from MediaModule.INSTANCE.provideCurlInterceptor, which needs no
 * inputs, so the factory holds no providers.
 */
package com.galvimex.data.di;

import com.galvimex.signretrofit.MelsazaCurlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideCurlInterceptorFactory implements Factory<MelsazaCurlInterceptor> {
  @Override
  public MelsazaCurlInterceptor get() {
    return provideCurlInterceptor();
  }

  // Returns the one shared factory instead of a new object, which works because the factory has no
  // state.
  public static MediaModule_ProvideCurlInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MelsazaCurlInterceptor provideCurlInterceptor() {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideCurlInterceptor());
  }

  // The holder class delays creating INSTANCE until create() first touches it.
  private static final class InstanceHolder {
    private static final MediaModule_ProvideCurlInterceptorFactory INSTANCE = new MediaModule_ProvideCurlInterceptorFactory();
  }
}
