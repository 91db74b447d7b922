/*
 * Supplies StaticImageMapper objects to Dagger; lacking dependencies, create() hands back one
 * shared factory, while each get() builds a new mapper.
 */
package com.galvimex.data.media.mapper.staticdata;

import dagger.internal.Factory;

public final class StaticImageMapper_Factory implements Factory<StaticImageMapper> {
  @Override
  public StaticImageMapper get() {
    return newInstance();
  }

  public static StaticImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticImageMapper newInstance() {
    return new StaticImageMapper();
  }

  /**
   * This holder is loaded, and INSTANCE built, only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final StaticImageMapper_Factory INSTANCE = new StaticImageMapper_Factory();
  }
}
