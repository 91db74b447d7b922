/*
 * Creates VideoAccessMapper objects with no constructor arguments. create shares one factory, held
 * in a lazily initialised nested class.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

public final class VideoAccessMapper_Factory implements Factory<VideoAccessMapper> {
  @Override
  public VideoAccessMapper get() {
    // Every call builds a separate VideoAccessMapper; nothing is cached between calls.
    return newInstance();
  }

  public static VideoAccessMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAccessMapper newInstance() {
    return new VideoAccessMapper();
  }

  private static final class InstanceHolder {
    private static final VideoAccessMapper_Factory INSTANCE = new VideoAccessMapper_Factory();
  }
}
