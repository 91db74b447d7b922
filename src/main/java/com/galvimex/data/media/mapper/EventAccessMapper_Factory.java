/*
 * Hands out new EventAccessMapper objects, which take no constructor arguments, and shares a
 * single factory for all callers.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class EventAccessMapper_Factory implements Factory<EventAccessMapper> {
  @Override
  public EventAccessMapper get() {
    // Only the factory is shared; every get call returns a new, separate mapper.
    return newInstance();
  }

  public static EventAccessMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventAccessMapper newInstance() {
    return new EventAccessMapper();
  }

  private static final class InstanceHolder {
    private static final EventAccessMapper_Factory INSTANCE = new EventAccessMapper_Factory();
  }
}
