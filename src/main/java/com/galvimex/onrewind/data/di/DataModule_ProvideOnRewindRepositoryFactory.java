/*
 * Builds the OnRewindRepository from seven inputs, each held as a Provider: a base URL string, an
 * RxJava Scheduler, an AccountKeyProvider, a StatsUrlBuilder, a Gson, an EventConfigHolder and a
 * CustomInterceptorsHolder. get() resolves them all and passes them to the static
 * provideOnRewindRepository. That method forwards them in order to DataModule and rejects a null
 * result. The inputs are a superset of those used by the football stats factory.
 */
package com.galvimex.onrewind.data.di;

import com.google.gson.Gson;
import com.galvimex.onrewind.data.repository.EventConfigHolder;
import com.galvimex.onrewind.data.repository.StatsUrlBuilder;
import com.galvimex.onrewind.di.CustomInterceptorsHolder;
import com.galvimex.onrewind.domain.repository.OnRewindRepository;
import com.galvimex.onrewind.domain.util.AccountKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataModule_ProvideOnRewindRepositoryFactory implements Factory<OnRewindRepository> {
  private final DataModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountKeyProvider> accountKeyProvider;

  private final Provider<StatsUrlBuilder> statsUrlBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventConfigHolder> eventConfigHolderProvider;

  /**
   * CustomInterceptorsHolder comes from the com.galvimex.onrewind.di package rather than the data
   * layer, and it is the one input this factory adds over the football stats factory.
   */
  private final Provider<CustomInterceptorsHolder> customInterceptorsProvider;

  public DataModule_ProvideOnRewindRepositoryFactory(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider,
      Provider<EventConfigHolder> eventConfigHolderProvider,
      Provider<CustomInterceptorsHolder> customInterceptorsProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountKeyProvider = accountKeyProvider;
    this.statsUrlBuilderProvider = statsUrlBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.eventConfigHolderProvider = eventConfigHolderProvider;
    this.customInterceptorsProvider = customInterceptorsProvider;
  }

  @Override
  public OnRewindRepository get() {
    // Each call resolves all seven providers in argument order and then invokes the module, so the
    // factory itself caches no repository. An exception from any provider stops construction
    // before DataModule is called.
    return provideOnRewindRepository(module, baseUrlProvider.get(), schedulerProvider.get(), accountKeyProvider.get(), statsUrlBuilderProvider.get(), gsonProvider.get(), eventConfigHolderProvider.get(), customInterceptorsProvider.get());
  }

  public static DataModule_ProvideOnRewindRepositoryFactory create(DataModule module,
      Provider<String> baseUrlProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountKeyProvider> accountKeyProvider,
      Provider<StatsUrlBuilder> statsUrlBuilderProvider, Provider<Gson> gsonProvider,
      Provider<EventConfigHolder> eventConfigHolderProvider,
      Provider<CustomInterceptorsHolder> customInterceptorsProvider) {
    // create mirrors the constructor exactly, and the parameter order must stay the same because
    // wiring code passes the providers positionally.
    return new DataModule_ProvideOnRewindRepositoryFactory(module, baseUrlProvider, schedulerProvider, accountKeyProvider, statsUrlBuilderProvider, gsonProvider, eventConfigHolderProvider, customInterceptorsProvider);
  }

  public static OnRewindRepository provideOnRewindRepository(DataModule module, String baseUrl,
      Scheduler scheduler, AccountKeyProvider accountKeyProvider, StatsUrlBuilder statsUrlBuilder,
      Gson gson, EventConfigHolder eventConfigHolder,
      CustomInterceptorsHolder customInterceptorsHolder) {
    // The order of arguments must match DataModule.provideOnRewindRepository.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnRewindRepository(baseUrl, scheduler, accountKeyProvider, statsUrlBuilder, gson, eventConfigHolder, customInterceptorsHolder));
  }
}
