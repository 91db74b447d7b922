/*
 * Supplies a String from OnRewindModule.INSTANCE.provideOnRewindBaseUrl, given a Context read from
 * the provider on every get(); unlike the MediaModule factories, it calls OnRewindModule.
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
public final class OnRewindModule_ProvideOnRewindBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public OnRewindModule_ProvideOnRewindBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideOnRewindBaseUrl(contextProvider.get());
  }

  public static OnRewindModule_ProvideOnRewindBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new OnRewindModule_ProvideOnRewindBaseUrlFactory(contextProvider);
  }

  // Static, so callers holding a Context can get the value without building a factory; a null
  // result throws NullPointerException instead of being returned.
  public static String provideOnRewindBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(OnRewindModule.INSTANCE.provideOnRewindBaseUrl(context));
  }
}
