/*
 * Supplies a cycling StandingsUIMapper from the held GameStatsModule. get() and the static method
 * share one path, which turns a null module result into an exception.
 */
package com.galvimex.onrewind.di.stats;

import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStatsModule_ProvideCyclingStandingsUIMapperFactory implements Factory<StandingsUIMapper> {
  private final GameStatsModule module;

  public GameStatsModule_ProvideCyclingStandingsUIMapperFactory(GameStatsModule module) {
    this.module = module;
  }

  @Override
  public StandingsUIMapper get() {
    return provideCyclingStandingsUIMapper(module);
  }

  public static GameStatsModule_ProvideCyclingStandingsUIMapperFactory create(GameStatsModule module
      ) {
    return new GameStatsModule_ProvideCyclingStandingsUIMapperFactory(module);
  }

  public static StandingsUIMapper provideCyclingStandingsUIMapper(GameStatsModule instance) {
    // This can be called without a factory instance, and the null check still applies there.
    return Preconditions.checkNotNullFromProvides(instance.provideCyclingStandingsUIMapper());
  }
}
