/*
 * Supplies a second String from OnRewindModule.INSTANCE.providerOnRewindEventPosterBaseUrl, given
 * a Context fetched on every get(); nothing is cached, so each call asks the module again.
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
public final class OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providerOnRewindEventPosterBaseUrl(contextProvider.get());
  }

  public static OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new OnRewindModule_ProviderOnRewindEventPosterBaseUrlFactory(contextProvider);
  }

  // Returns a plain String, the same type as OnRewindModule_ProvideOnRewindBaseUrlFactory returns,
  // so the type alone does not tell the two apart; a null result throws NullPointerException.
  public static String providerOnRewindEventPosterBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(OnRewindModule.INSTANCE.providerOnRewindEventPosterBaseUrl(context));
  }
}
