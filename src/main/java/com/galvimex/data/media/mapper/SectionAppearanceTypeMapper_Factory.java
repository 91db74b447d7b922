/*
 * Supplies SectionAppearanceTypeMapper objects, which need nothing to build, through one factory
 * that all callers share by way of create.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class SectionAppearanceTypeMapper_Factory implements Factory<SectionAppearanceTypeMapper> {
  @Override
  public SectionAppearanceTypeMapper get() {
    return newInstance();
  }

  public static SectionAppearanceTypeMapper_Factory create() {
    // Returns the same factory every time; the holder class is initialised only when this line
    // first runs.
    return InstanceHolder.INSTANCE;
  }

  public static SectionAppearanceTypeMapper newInstance() {
    return new SectionAppearanceTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SectionAppearanceTypeMapper_Factory INSTANCE = new SectionAppearanceTypeMapper_Factory();
  }
}
