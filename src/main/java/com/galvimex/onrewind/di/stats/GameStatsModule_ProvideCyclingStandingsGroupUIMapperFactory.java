/*
 * Supplies a cycling StandingsGroupUIMapper by calling the no-argument provide method on the held
 * GameStatsModule. get() delegates to the static method, which throws instead of returning null if
 * the module yields null.
 */
package com.galvimex.onrewind.di.stats;

import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsGroupUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory implements Factory<StandingsGroupUIMapper> {
  private final GameStatsModule module;

  public GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory(GameStatsModule module) {
    this.module = module;
  }

  @Override
  public StandingsGroupUIMapper get() {
    // No result is kept, so each call asks the module again.
    return provideCyclingStandingsGroupUIMapper(module);
  }

  public static GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory create(
      GameStatsModule module) {
    return new GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory(module);
  }

  public static StandingsGroupUIMapper provideCyclingStandingsGroupUIMapper(GameStatsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCyclingStandingsGroupUIMapper());
  }
}
