/*
 * Supplies VendorInfoMapper objects, which need no dependencies, from a single shared factory
 * object.
 */
package com.galvimex.data.login.mapper;

import dagger.internal.Factory;

public final class VendorInfoMapper_Factory implements Factory<VendorInfoMapper> {
  @Override
  public VendorInfoMapper get() {
    return newInstance();
  }

  public static VendorInfoMapper_Factory create() {
    // The nested holder class is initialised on first use, so the shared factory is built once and
    // class loading makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static VendorInfoMapper newInstance() {
    return new VendorInfoMapper();
  }

  private static final class InstanceHolder {
    private static final VendorInfoMapper_Factory INSTANCE = new VendorInfoMapper_Factory();
  }
}
