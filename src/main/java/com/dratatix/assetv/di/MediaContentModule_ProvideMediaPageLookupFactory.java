/*
 * Supplies a MediaPageLookup from MediaContentModule.INSTANCE.provideMediaPageLookup; the factory
 * has no fields, so create hands back one shared instance.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.media.MediaPageLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaContentModule_ProvideMediaPageLookupFactory implements Factory<MediaPageLookup> {
  @Override
  public MediaPageLookup get() {
    return provideMediaPageLookup();
  }

  public static MediaContentModule_ProvideMediaPageLookupFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null lookup is never
   * injected.
   */
  public static MediaPageLookup provideMediaPageLookup() {
    return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideMediaPageLookup());
  }

  private static final class InstanceHolder {
    private static final MediaContentModule_ProvideMediaPageLookupFactory INSTANCE = new MediaContentModule_ProvideMediaPageLookupFactory();
  }
}
