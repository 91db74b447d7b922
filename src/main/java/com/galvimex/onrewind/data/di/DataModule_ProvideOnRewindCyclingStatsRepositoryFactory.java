/*
 * Builds an OnRewindCyclingStatsRepository from five inputs: a base URL string, an RxJava
 * Scheduler, an AccountKeyProvider, a StatsUrlBuilder and a Gson. Each input is held as a Provider
 * and resolved only when get() runs, so the factory can be constructed before any of those values
 * exist. get() passes the resolved values to the static provideOnRewindCyclingStatsRepository,
 * which forwards them to DataModule and rejects a null result.
 */
package com.galvimex.onrewind.data.di;

import com.google.gson.Gson;
import com.galvimex.onrewind.data.repository.StatsUrlBuilder;
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository;
import com.galvimex.onrewind.domain.util.AccountKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataModule_ProvideOnRewindCyclingStatsRepositoryFactory implements Factory<OnRewindCyclingStatsRepository> {
  private final DataModule module;

  /**
   * This is an unqualified String provider, and the value it yields goes to the module as its
   * baseUrl argument.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountKeyProvider> accountKeyProvider;

  private final Provider<StatsUrlBuilder> statsUrlBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideOnRewindCyclingStatsRepositoryFactory(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountKeyProvider = accountKeyProvider;
    this.statsUrlBuilderProvider = statsUrlBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnRewindCyclingStatsRepository get() {
    // On each call the providers are read left to right in argument order, so every request for a
    // repository resolves all five dependencies again. Any sharing of instances comes from how
    // those providers are scoped.
    return provideOnRewindCyclingStatsRepository(module, baseUrlProvider.get(), schedulerProvider.get(), accountKeyProvider.get(), statsUrlBuilderProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideOnRewindCyclingStatsRepositoryFactory create(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider) {
    // The providers must keep the constructor's order; each has a distinct type, so a swap would
    // fail to compile rather than silently mix values.
    return new DataModule_ProvideOnRewindCyclingStatsRepositoryFactory(module, baseUrlProvider, schedulerProvider, accountKeyProvider, statsUrlBuilderProvider, gsonProvider);
  }

  public static OnRewindCyclingStatsRepository provideOnRewindCyclingStatsRepository(
      DataModule module, String baseUrl, Scheduler scheduler,
      AccountKeyProvider accountKeyProvider, StatsUrlBuilder statsUrlBuilder, Gson gson) {
    // The argument order must match DataModule.provideOnRewindCyclingStatsRepository, and a null
    // repository throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideOnRewindCyclingStatsRepository(baseUrl, scheduler, accountKeyProvider, statsUrlBuilder, gson));
  }
}
