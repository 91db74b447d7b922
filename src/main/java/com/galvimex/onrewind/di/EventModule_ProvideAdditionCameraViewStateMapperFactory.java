/*
 * Adapts EventModule.provideAdditionCameraViewStateMapper to Dagger's Factory: get and the static
 * method both call the module on every use without caching, and checkNotNullFromProvides turns a
 * null return into an exception. Callers wanting one instance wrap it, as the event component does
 * with DoubleCheck.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.AdditionalCameraViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideAdditionCameraViewStateMapperFactory implements Factory<AdditionalCameraViewStateMapper> {
  private final EventModule module;

  public EventModule_ProvideAdditionCameraViewStateMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public AdditionalCameraViewStateMapper get() {
    return provideAdditionCameraViewStateMapper(module);
  }

  public static EventModule_ProvideAdditionCameraViewStateMapperFactory create(EventModule module) {
    return new EventModule_ProvideAdditionCameraViewStateMapperFactory(module);
  }

  public static AdditionalCameraViewStateMapper provideAdditionCameraViewStateMapper(
      EventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionCameraViewStateMapper());
  }
}
