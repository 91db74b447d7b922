/*
 * Supplies the EventConfigHolder by delegating to DataModule.provideEventConfigHolder. The factory
 * keeps only the module, so each get() asks the module again and this class caches nothing.
 */
package com.galvimex.onrewind.data.di;

import com.galvimex.onrewind.data.repository.EventConfigHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideEventConfigHolderFactory implements Factory<EventConfigHolder> {
  private final DataModule module;

  public DataModule_ProvideEventConfigHolderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventConfigHolder get() {
    return provideEventConfigHolder(module);
  }

  public static DataModule_ProvideEventConfigHolderFactory create(DataModule module) {
    return new DataModule_ProvideEventConfigHolderFactory(module);
  }

  public static EventConfigHolder provideEventConfigHolder(DataModule module) {
    // A null result raises a NullPointerException here, so callers never receive a null holder.
    return Preconditions.checkNotNullFromProvides(module.provideEventConfigHolder());
  }
}
