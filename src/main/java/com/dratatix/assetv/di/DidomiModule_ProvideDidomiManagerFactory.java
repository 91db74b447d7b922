/*
 * Builds a DidomiManager from an application Context by calling
 * DidomiModule.INSTANCE.provideDidomiManager, and rejects a null result. Unlike the field-less
 * factories, this one holds a Context provider, so create makes a new factory on each call.
 */
package com.dratatix.assetv.di;

import android.content.Context;

import com.dornemex.didomi.DidomiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DidomiModule_ProvideDidomiManagerFactory implements Factory<DidomiManager> {
  private final Provider<Context> appContextProvider;

  public DidomiModule_ProvideDidomiManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DidomiManager get() {
    // The Context is fetched from its provider on every get, before the module call.
    return provideDidomiManager(appContextProvider.get());
  }

  public static DidomiModule_ProvideDidomiManagerFactory create(
      Provider<Context> appContextProvider) {
    return new DidomiModule_ProvideDidomiManagerFactory(appContextProvider);
  }

  public static DidomiManager provideDidomiManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DidomiModule.INSTANCE.provideDidomiManager(appContext));
  }
}
