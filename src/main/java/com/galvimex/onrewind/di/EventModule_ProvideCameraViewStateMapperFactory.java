/*
 * Supplies a CameraViewStateMapper by calling EventModule.provideCameraViewStateMapper, which
 * takes no dependencies. The module is the only state kept, and each get() calls the module method
 * again.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.CameraViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideCameraViewStateMapperFactory
    implements Factory<CameraViewStateMapper> {
  private final EventModule module;

  public EventModule_ProvideCameraViewStateMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public CameraViewStateMapper get() {
    return provideCameraViewStateMapper(module);
  }

  public static EventModule_ProvideCameraViewStateMapperFactory create(EventModule module) {
    return new EventModule_ProvideCameraViewStateMapperFactory(module);
  }

  public static CameraViewStateMapper provideCameraViewStateMapper(EventModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // code that asked for the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraViewStateMapper());
  }
}
