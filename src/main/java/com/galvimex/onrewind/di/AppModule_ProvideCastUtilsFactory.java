/*
 * Dagger factory that builds CastUtils by passing a Context from its provider to
 * AppModule.provideCastUtils.
 */
package com.galvimex.onrewind.di;

import android.content.Context;
import com.galvimex.onrewind.chromecast.CastUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CastUtils from the Context fetched on each get(); the component memoizes it.
 */
public final class AppModule_ProvideCastUtilsFactory implements Factory<CastUtils> {
  private final AppModule module;

  /**
   * The Context is read only when get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCastUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastUtils get() {
    // The provider is read on every call, so each call builds from whatever Context the provider
    // returns then.
    return provideCastUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideCastUtilsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCastUtilsFactory(module, contextProvider);
  }

  public static CastUtils provideCastUtils(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCastUtils(context));
  }
}
