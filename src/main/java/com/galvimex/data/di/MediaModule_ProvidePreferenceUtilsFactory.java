/*
 * Gives a PreferenceUtils made by MediaModule.INSTANCE.providePreferenceUtils from a Context; the
 * Context is taken from its provider on each get(), and each call reaches the module again.
 */
package com.galvimex.data.di;

import android.content.Context;

import com.galvimex.core.prefs.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvidePreferenceUtilsFactory implements Factory<PreferenceUtils> {
  // Any Context the caller binds is passed on unchanged; this factory does not check what kind of
  // Context it is.
  private final Provider<Context> appContextProvider;

  public MediaModule_ProvidePreferenceUtilsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferenceUtils get() {
    return providePreferenceUtils(appContextProvider.get());
  }

  public static MediaModule_ProvidePreferenceUtilsFactory create(
      Provider<Context> appContextProvider) {
    return new MediaModule_ProvidePreferenceUtilsFactory(appContextProvider);
  }

  // A null result from the module throws NullPointerException.
  public static PreferenceUtils providePreferenceUtils(Context appContext) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.providePreferenceUtils(appContext));
  }
}
