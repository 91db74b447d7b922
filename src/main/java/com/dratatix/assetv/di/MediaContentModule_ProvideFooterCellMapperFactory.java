/*
 * Supplies a PageFooterCellMapper from MediaContentModule.INSTANCE.provideFooterCellMapper with no
 * dependencies, so all create calls share one lazily created factory instance.
 */
package com.dratatix.assetv.di;

import com.galvimex.mediacontent.mapper.cell.PageFooterCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaContentModule_ProvideFooterCellMapperFactory implements Factory<PageFooterCellMapper> {
  @Override
  public PageFooterCellMapper get() {
    return provideFooterCellMapper();
  }

  public static MediaContentModule_ProvideFooterCellMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module's result is passed through unchanged, unless it is null, in which case a
   * NullPointerException is thrown.
   */
  public static PageFooterCellMapper provideFooterCellMapper() {
    return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideFooterCellMapper());
  }

  private static final class InstanceHolder {
    private static final MediaContentModule_ProvideFooterCellMapperFactory INSTANCE = new MediaContentModule_ProvideFooterCellMapperFactory();
  }
}
