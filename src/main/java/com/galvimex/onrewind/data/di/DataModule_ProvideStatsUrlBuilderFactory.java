/*
 * Supplies the StatsUrlBuilder from DataModule.provideStatsUrlBuilder with no other inputs. The
 * factory holds only the module, so each get() asks the module again and this class caches
 * nothing.
 */
package com.galvimex.onrewind.data.di;

import com.galvimex.onrewind.data.repository.StatsUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStatsUrlBuilderFactory implements Factory<StatsUrlBuilder> {
  private final DataModule module;

  public DataModule_ProvideStatsUrlBuilderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StatsUrlBuilder get() {
    return provideStatsUrlBuilder(module);
  }

  public static DataModule_ProvideStatsUrlBuilderFactory create(DataModule module) {
    return new DataModule_ProvideStatsUrlBuilderFactory(module);
  }

  public static StatsUrlBuilder provideStatsUrlBuilder(DataModule module) {
    // A null from the module throws here, so callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(module.provideStatsUrlBuilder());
  }
}
