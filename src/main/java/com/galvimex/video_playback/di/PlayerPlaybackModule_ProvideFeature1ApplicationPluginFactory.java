/*
 * Supplies ApplicationPlugin instances to Dagger. get() reads a base URL from the provider on each
 * call and passes it to PlayerPlaybackModule's provideFeature1ApplicationPlugin. The static
 * provide method goes through checkNotNullFromProvides, so a null returned by the module fails
 * with an exception instead of being handed on.
 */
package com.galvimex.video_playback.di;

import com.galvimex.core.di.ApplicationPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory implements Factory<ApplicationPlugin> {
  private final Provider<String> baseUrlProvider;

  public PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory(
      Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApplicationPlugin get() {
    return provideFeature1ApplicationPlugin(baseUrlProvider.get());
  }

  public static PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory create(
      Provider<String> baseUrlProvider) {
    return new PlayerPlaybackModule_ProvideFeature1ApplicationPluginFactory(baseUrlProvider);
  }

  public static ApplicationPlugin provideFeature1ApplicationPlugin(String baseUrl) {
    return Preconditions.checkNotNullFromProvides(PlayerPlaybackModule.INSTANCE.provideFeature1ApplicationPlugin(baseUrl));
  }
}
