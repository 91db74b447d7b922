/*
 * Creates a UserTokenInterceptor from PreferenceUtils by calling
 * MediaModule.INSTANCE.provideUserTokenInterceptor, and reads the prefs provider anew on every
 * get().
 */
package com.galvimex.data.di;

import com.galvimex.core.prefs.PreferenceUtils;
import com.galvimex.data.apollo.UserTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideUserTokenInterceptorFactory implements Factory<UserTokenInterceptor> {
  // A Provider instead of a PreferenceUtils, so the prefs object is resolved only when get() runs;
  // if this provider is a MediaModule_ProvidePreferenceUtilsFactory, each get() builds the
  // preferences through the module again.
  private final Provider<PreferenceUtils> prefsProvider;

  public MediaModule_ProvideUserTokenInterceptorFactory(Provider<PreferenceUtils> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserTokenInterceptor get() {
    return provideUserTokenInterceptor(prefsProvider.get());
  }

  public static MediaModule_ProvideUserTokenInterceptorFactory create(
      Provider<PreferenceUtils> prefsProvider) {
    return new MediaModule_ProvideUserTokenInterceptorFactory(prefsProvider);
  }

  // A null result from the module throws NullPointerException.
  public static UserTokenInterceptor provideUserTokenInterceptor(PreferenceUtils prefs) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideUserTokenInterceptor(prefs));
  }
}
