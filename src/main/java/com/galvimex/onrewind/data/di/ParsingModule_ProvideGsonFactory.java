/*
 * Supplies the Gson instance from ParsingModule.provideGson, keeping only the module so that every
 * get() asks it again. The static provideGson offers the same path to callers without an instance.
 */
package com.galvimex.onrewind.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideGsonFactory implements Factory<Gson> {
  private final ParsingModule module;

  public ParsingModule_ProvideGsonFactory(ParsingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ParsingModule_ProvideGsonFactory create(ParsingModule module) {
    return new ParsingModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ParsingModule module) {
    // checkNotNullFromProvides throws instead of returning a null Gson.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
