/*
 * Builds an OnBoardingRepository by calling provideOnBoardingRepository on a module instance held
 * by the factory. Unlike the other modules here, it does not use a shared INSTANCE, so the caller
 * must supply that module.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.media.OnBoardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvideOnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideOnBoardingRepositoryFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingRepository get() {
    return provideOnBoardingRepository(module);
  }

  public static OnBoardingModule_ProvideOnBoardingRepositoryFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideOnBoardingRepositoryFactory(module);
  }

  /**
   * A null module makes this call throw NullPointerException, and a null result does too, through
   * the precondition check.
   */
  public static OnBoardingRepository provideOnBoardingRepository(OnBoardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingRepository());
  }
}
