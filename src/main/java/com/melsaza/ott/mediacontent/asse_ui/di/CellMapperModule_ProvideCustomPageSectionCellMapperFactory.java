/*
 * A Dagger Factory that supplies the CustomPageSectionCellMapper. get() delegates to the static
 * provide method, which asks the CellMapperModule singleton for the mapper, and create() hands
 * back one shared factory instance.
 */
package com.melsaza.ott.mediacontent.asse_ui.di;

import com.galvimex.mediacontent.mapper.cell.CustomPageSectionCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellMapperModule_ProvideCustomPageSectionCellMapperFactory implements Factory<CustomPageSectionCellMapper> {
  @Override
  public CustomPageSectionCellMapper get() {
    return provideCustomPageSectionCellMapper();
  }

  public static CellMapperModule_ProvideCustomPageSectionCellMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomPageSectionCellMapper provideCustomPageSectionCellMapper() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null mapper.
    return Preconditions.checkNotNullFromProvides(CellMapperModule.INSTANCE.provideCustomPageSectionCellMapper());
  }

  private static final class InstanceHolder {
    private static final CellMapperModule_ProvideCustomPageSectionCellMapperFactory INSTANCE = new CellMapperModule_ProvideCustomPageSectionCellMapperFactory();
  }
}
