/*
 * Dagger factory that builds the icon storage. It reads a Context and a Scheduler from their
 * providers and passes both to AppModule.provideSvgStorage.
 */
package com.galvimex.onrewind.di;

import android.content.Context;
import com.galvimex.onrewind.mediacontroller.IconStorage;
import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the icon storage from the Context and scheduler fetched on each get(); the component memoizes it.
 */
public final class AppModule_ProvideSvgStorageFactory implements Factory<IconStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider, so the scheduler is resolved only when get() runs.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AppModule_ProvideSvgStorageFactory(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IconStorage get() {
    // Both providers are read on each call, context first and then scheduler, because Java
    // evaluates arguments left to right.
    return provideSvgStorage(module, contextProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvideSvgStorageFactory create(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
    return new AppModule_ProvideSvgStorageFactory(module, contextProvider, schedulerProvider);
  }

  public static IconStorage provideSvgStorage(AppModule instance, Context context, Scheduler scheduler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller sees a null IconStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideSvgStorage(context, scheduler));
  }
}
