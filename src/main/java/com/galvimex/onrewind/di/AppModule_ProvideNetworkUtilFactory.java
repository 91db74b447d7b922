/*
 * Dagger factory that builds NetworkUtil by handing a Context from its provider to
 * AppModule.provideNetworkUtil.
 */
package com.galvimex.onrewind.di;

import android.content.Context;
import com.galvimex.onrewind.ui.util.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NetworkUtil from the Context fetched on each get(); the component memoizes it.
 */
public final class AppModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final AppModule module;

  /**
   * The provider is stored rather than its value, so the Context is resolved lazily inside get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtil get() {
    // The Context is fetched first and then passed to the module, once per call.
    return provideNetworkUtil(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkUtilFactory(module, contextProvider);
  }

  public static NetworkUtil provideNetworkUtil(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtil(context));
  }
}
