/*
 * Supplies a PlayerNotLoggedMessageMapper to Dagger, built by VideoModule.INSTANCE from a Context
 * read from the injected provider. get() resolves the Context at call time and defers to the
 * static method, which other code can call directly with a Context it already holds.
 */
package com.dratatix.assetv.di;

import android.content.Context;

import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvidePlayerNotLoggedMessageMapperFactory implements Factory<PlayerNotLoggedMessageMapper> {
  private final Provider<Context> contextProvider;

  public VideoModule_ProvidePlayerNotLoggedMessageMapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerNotLoggedMessageMapper get() {
    return providePlayerNotLoggedMessageMapper(contextProvider.get());
  }

  public static VideoModule_ProvidePlayerNotLoggedMessageMapperFactory create(
      Provider<Context> contextProvider) {
    return new VideoModule_ProvidePlayerNotLoggedMessageMapperFactory(contextProvider);
  }

  public static PlayerNotLoggedMessageMapper providePlayerNotLoggedMessageMapper(
      Context context) {
    // A null from the module is not returned; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.providePlayerNotLoggedMessageMapper(context));
  }
}
