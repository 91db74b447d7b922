/*
 * Supplies a MediaContentFooterUIProvider from
 * MediaContentModule.INSTANCE.provideMediaFooterProvider, with a null check, through a single
 * shared factory.
 */
package com.dratatix.assetv.di;

import com.galvimex.mediacontent.footer.MediaContentFooterUIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaContentModule_ProvideMediaFooterProviderFactory implements Factory<MediaContentFooterUIProvider> {
  @Override
  public MediaContentFooterUIProvider get() {
    // The factory does no caching, so whether repeated calls return the same object depends on the
    // module method.
    return provideMediaFooterProvider();
  }

  public static MediaContentModule_ProvideMediaFooterProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaContentFooterUIProvider provideMediaFooterProvider() {
    return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideMediaFooterProvider());
  }

  /**
   * The instance is built on first use of the holder class.
   */
  private static final class InstanceHolder {
    private static final MediaContentModule_ProvideMediaFooterProviderFactory INSTANCE = new MediaContentModule_ProvideMediaFooterProviderFactory();
  }
}
