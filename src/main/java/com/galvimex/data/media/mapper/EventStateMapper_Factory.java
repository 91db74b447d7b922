/*
 * Produces EventStateMapper objects with no dependencies, using one factory shared by all callers
 * through create.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class EventStateMapper_Factory implements Factory<EventStateMapper> {
  @Override
  public EventStateMapper get() {
    return newInstance();
  }

  public static EventStateMapper_Factory create() {
    // The holder class defers construction until create is first called, and the JVM runs that
    // construction exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static EventStateMapper newInstance() {
    return new EventStateMapper();
  }

  private static final class InstanceHolder {
    private static final EventStateMapper_Factory INSTANCE = new EventStateMapper_Factory();
  }
}
