/*
 * Builds an OnRewindFootballStatsRepository from six inputs, each held as a Provider until get()
 * runs: a base URL string, an RxJava Scheduler, an AccountKeyProvider, a StatsUrlBuilder, a Gson
 * and an EventConfigHolder. get() resolves every provider and hands the values to the static
 * provideOnRewindFootballStatsRepository. That method forwards them in the same order to
 * DataModule and throws on a null result, so callers always get a repository or an exception.
 */
package com.galvimex.onrewind.data.di;

import com.google.gson.Gson;
import com.galvimex.onrewind.data.repository.EventConfigHolder;
import com.galvimex.onrewind.data.repository.StatsUrlBuilder;
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;
import com.galvimex.onrewind.domain.util.AccountKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataModule_ProvideOnRewindFootballStatsRepositoryFactory implements Factory<OnRewindFootballStatsRepository> {
  private final DataModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountKeyProvider> accountKeyProvider;

  private final Provider<StatsUrlBuilder> statsUrlBuilderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The EventConfigHolder is the one input this factory has that the cycling stats factory lacks,
   * and it is passed last to the module.
   */
  private final Provider<EventConfigHolder> eventConfigHolderProvider;

  public DataModule_ProvideOnRewindFootballStatsRepositoryFactory(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider,
      Provider<EventConfigHolder> eventConfigHolderProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountKeyProvider = accountKeyProvider;
    this.statsUrlBuilderProvider = statsUrlBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.eventConfigHolderProvider = eventConfigHolderProvider;
  }

  @Override
  public OnRewindFootballStatsRepository get() {
    // All six providers are resolved on each call, in argument order, before the module is
    // invoked. If any provider throws, the module method is never reached and no repository is
    // built.
    return provideOnRewindFootballStatsRepository(module, baseUrlProvider.get(), schedulerProvider.get(), accountKeyProvider.get(), statsUrlBuilderProvider.get(), gsonProvider.get(), eventConfigHolderProvider.get());
  }

  public static DataModule_ProvideOnRewindFootballStatsRepositoryFactory create(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider,
      Provider<EventConfigHolder> eventConfigHolderProvider) {
    // create simply wraps the constructor, and it keeps the same parameter order so that wiring
    // code can pass providers positionally.
    return new DataModule_ProvideOnRewindFootballStatsRepositoryFactory(module, baseUrlProvider, schedulerProvider, accountKeyProvider, statsUrlBuilderProvider, gsonProvider, eventConfigHolderProvider);
  }

  public static OnRewindFootballStatsRepository provideOnRewindFootballStatsRepository(
      DataModule module, String baseUrl, Scheduler scheduler,
      AccountKeyProvider accountKeyProvider, StatsUrlBuilder statsUrlBuilder, Gson gson,
      EventConfigHolder eventConfigHolder) {
    // The arguments must line up with DataModule.provideOnRewindFootballStatsRepository, and
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnRewindFootballStatsRepository(baseUrl, scheduler, accountKeyProvider, statsUrlBuilder, gson, eventConfigHolder));
  }
}
