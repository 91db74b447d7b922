/*
 * Keeps one provider per injected dependency of the cycling stats view model. On injectMembers it
 * takes a value from each provider and writes it into the given instance. Each static inject
 * method sets a single field and can be called without any providers. create builds the same
 * injector as the constructor.
 */
package com.galvimex.onrewind.ui.stats.cycling;

import com.galvimex.onrewind.analytics.OnRewindAnalytics;
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository;
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsGroupUIMapper;
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsUIMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of CyclingStatsViewModel by assigning them directly, so they must stay non-private
 * and keep these names.
 */
public final class CyclingStatsViewModel_MembersInjector implements MembersInjector<CyclingStatsViewModel> {
  /**
   * The providers are queried only at injection time, so each injectMembers call asks every
   * provider again. Whether it hands back a shared or a new object depends on that provider.
   */
  private final Provider<StandingsUIMapper> standingsUIMapperProvider;

  private final Provider<StandingsGroupUIMapper> standingsGroupUIMapperProvider;

  private final Provider<OnRewindCyclingStatsRepository> cyclingRepositoryProvider;

  private final Provider<OnRewindAnalytics> analyticsProvider;

  /**
   * The argument order is mapper, group mapper, repository, analytics. The constructor and create
   * must keep this order in step with the fields.
   */
  public CyclingStatsViewModel_MembersInjector(Provider<StandingsUIMapper> standingsUIMapperProvider, Provider<StandingsGroupUIMapper> standingsGroupUIMapperProvider, Provider<OnRewindCyclingStatsRepository> cyclingRepositoryProvider, Provider<OnRewindAnalytics> analyticsProvider) {
    this.standingsUIMapperProvider = standingsUIMapperProvider;
    this.standingsGroupUIMapperProvider = standingsGroupUIMapperProvider;
    this.cyclingRepositoryProvider = cyclingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CyclingStatsViewModel> create(Provider<StandingsUIMapper> standingsUIMapperProvider, Provider<StandingsGroupUIMapper> standingsGroupUIMapperProvider, Provider<OnRewindCyclingStatsRepository> cyclingRepositoryProvider, Provider<OnRewindAnalytics> analyticsProvider) {
    return new CyclingStatsViewModel_MembersInjector(standingsUIMapperProvider, standingsGroupUIMapperProvider, cyclingRepositoryProvider, analyticsProvider);
  }

  /**
   * Injection works on an instance that already exists, so these fields are still unset while its
   * constructor and initializers run. They are then assigned in the order of the calls below.
   */
  @Override
  public void injectMembers(CyclingStatsViewModel instance) {
    injectStandingsUIMapper(instance, standingsUIMapperProvider.get());
    injectStandingsGroupUIMapper(instance, standingsGroupUIMapperProvider.get());
    injectCyclingRepository(instance, cyclingRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectStandingsUIMapper(CyclingStatsViewModel instance, StandingsUIMapper standingsUIMapper) {
    instance.standingsUIMapper = standingsUIMapper;
  }

  public static void injectStandingsGroupUIMapper(CyclingStatsViewModel instance, StandingsGroupUIMapper standingsGroupUIMapper) {
    instance.standingsGroupUIMapper = standingsGroupUIMapper;
  }

  public static void injectCyclingRepository(CyclingStatsViewModel instance, OnRewindCyclingStatsRepository cyclingRepository) {
    instance.cyclingRepository = cyclingRepository;
  }

  public static void injectAnalytics(CyclingStatsViewModel instance, OnRewindAnalytics analytics) {
    instance.analytics = analytics;
  }
}
