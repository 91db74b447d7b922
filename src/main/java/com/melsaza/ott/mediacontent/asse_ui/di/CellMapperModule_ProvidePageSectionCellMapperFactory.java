/*
 * A Dagger Factory that yields the PageSectionCellMapper. get() calls the static provide method,
 * which reads the mapper from the CellMapperModule singleton. create() always returns the same
 * lazily built instance from the holder class.
 */
package com.melsaza.ott.mediacontent.asse_ui.di;

import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellMapperModule_ProvidePageSectionCellMapperFactory implements Factory<PageSectionCellMapper> {
  @Override
  public PageSectionCellMapper get() {
    return providePageSectionCellMapper();
  }

  public static CellMapperModule_ProvidePageSectionCellMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageSectionCellMapper providePageSectionCellMapper() {
    // If the module returns null, checkNotNullFromProvides fails fast with a NullPointerException
    // instead of passing null to the code that gets the mapper.
    return Preconditions.checkNotNullFromProvides(CellMapperModule.INSTANCE.providePageSectionCellMapper());
  }

  private static final class InstanceHolder {
    private static final CellMapperModule_ProvidePageSectionCellMapperFactory INSTANCE = new CellMapperModule_ProvidePageSectionCellMapperFactory();
  }
}
