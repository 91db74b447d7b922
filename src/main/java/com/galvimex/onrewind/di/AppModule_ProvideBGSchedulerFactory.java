/*
 * Dagger factory that serves the background Scheduler by delegating to AppModule.
 */
package com.galvimex.onrewind.di;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks AppModule for the background scheduler on every get().
 */
public final class AppModule_ProvideBGSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideBGSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBGScheduler(module);
  }

  public static AppModule_ProvideBGSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideBGSchedulerFactory(module);
  }

  public static Scheduler provideBGScheduler(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields no scheduler, so a
    // null never reaches subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideBGScheduler());
  }
}
