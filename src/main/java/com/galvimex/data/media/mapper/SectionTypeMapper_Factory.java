/*
 * Produces SectionTypeMapper objects with no dependencies. create always returns one shared
 * factory, and get always returns a new mapper.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class SectionTypeMapper_Factory implements Factory<SectionTypeMapper> {
  @Override
  public SectionTypeMapper get() {
    return newInstance();
  }

  public static SectionTypeMapper_Factory create() {
    // Relies on class initialisation of the holder for a lazy, once-only, thread-safe singleton.
    return InstanceHolder.INSTANCE;
  }

  public static SectionTypeMapper newInstance() {
    return new SectionTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SectionTypeMapper_Factory INSTANCE = new SectionTypeMapper_Factory();
  }
}
