/*
 * Supplies OnRewindPreferences by resolving an Android Context from contextProvider and passing it
 * to DataModule.provideOnRewindPreference. A null result from the module throws instead of being
 * returned, and the static method offers the same path to callers without an instance.
 */
package com.galvimex.onrewind.data.di;

import android.content.Context;

import com.galvimex.onrewind.domain.preferences.OnRewindPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOnRewindPreferenceFactory implements Factory<OnRewindPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideOnRewindPreferenceFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnRewindPreferences get() {
    // The Context is fetched anew on each get(), so which Context the preferences receive depends
    // entirely on how contextProvider is bound.
    return provideOnRewindPreference(module, contextProvider.get());
  }

  public static DataModule_ProvideOnRewindPreferenceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideOnRewindPreferenceFactory(module, contextProvider);
  }

  public static OnRewindPreferences provideOnRewindPreference(DataModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideOnRewindPreference(context));
  }
}
