/*
 * Supplies StaticFileDataMapper objects to Dagger; with no dependencies, create() returns one
 * shared factory, yet get() still builds a new mapper on each call.
 */
package com.galvimex.data.media.mapper.staticdata;

import dagger.internal.Factory;

public final class StaticFileDataMapper_Factory implements Factory<StaticFileDataMapper> {
  @Override
  public StaticFileDataMapper get() {
    return newInstance();
  }

  public static StaticFileDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticFileDataMapper newInstance() {
    return new StaticFileDataMapper();
  }

  /**
   * JVM class loading creates INSTANCE on the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StaticFileDataMapper_Factory INSTANCE = new StaticFileDataMapper_Factory();
  }
}
