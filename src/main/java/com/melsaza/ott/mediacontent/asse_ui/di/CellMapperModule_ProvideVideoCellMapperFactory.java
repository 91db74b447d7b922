/*
 * A Dagger Factory that supplies the VideoCellMapper by delegating get() to a static method on the
 * CellMapperModule singleton. create() returns one shared instance, set up the first time the
 * holder class is used.
 */
package com.melsaza.ott.mediacontent.asse_ui.di;

import com.galvimex.mediacontent.mapper.cell.VideoCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellMapperModule_ProvideVideoCellMapperFactory implements Factory<VideoCellMapper> {
  @Override
  public VideoCellMapper get() {
    return provideVideoCellMapper();
  }

  public static CellMapperModule_ProvideVideoCellMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCellMapper provideVideoCellMapper() {
    // A null from the module triggers a NullPointerException, so callers can rely on a non-null
    // mapper.
    return Preconditions.checkNotNullFromProvides(CellMapperModule.INSTANCE.provideVideoCellMapper());
  }

  private static final class InstanceHolder {
    private static final CellMapperModule_ProvideVideoCellMapperFactory INSTANCE = new CellMapperModule_ProvideVideoCellMapperFactory();
  }
}
