/*
 * A Dagger Factory that exposes the items-per-section count from the CellMapperModule singleton.
 * create() returns a single shared instance, and get() boxes the int value.
 */
package com.melsaza.ott.mediacontent.asse_ui.di;

import dagger.internal.Factory;

public final class CellMapperModule_ProvideItemsPerSectionFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideItemsPerSection();
  }

  public static CellMapperModule_ProvideItemsPerSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The result is a primitive int, so no null check is needed here, unlike the mapper factories.
   */
  public static int provideItemsPerSection() {
    return CellMapperModule.INSTANCE.provideItemsPerSection();
  }

  private static final class InstanceHolder {
    private static final CellMapperModule_ProvideItemsPerSectionFactory INSTANCE = new CellMapperModule_ProvideItemsPerSectionFactory();
  }
}
