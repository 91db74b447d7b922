/*
 * Supplies TagTypeMapper objects, which need no dependencies, through one factory shared by all
 * callers.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class TagTypeMapper_Factory implements Factory<TagTypeMapper> {
  @Override
  public TagTypeMapper get() {
    // Each call returns a new TagTypeMapper; only this factory object is shared.
    return newInstance();
  }

  public static TagTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagTypeMapper newInstance() {
    return new TagTypeMapper();
  }

  private static final class InstanceHolder {
    private static final TagTypeMapper_Factory INSTANCE = new TagTypeMapper_Factory();
  }
}
