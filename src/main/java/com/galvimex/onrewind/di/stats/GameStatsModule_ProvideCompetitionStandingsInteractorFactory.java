/*
 * Supplies a GetCompetitionStandingsInteractor by asking the held GameStatsModule to build one
 * from a repository taken from repositoryProvider. get() resolves the repository first and passes
 * it to the static provide method. That method turns a null result from the module into an
 * exception, so callers never receive null.
 */
package com.galvimex.onrewind.di.stats;

import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor;
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameStatsModule_ProvideCompetitionStandingsInteractorFactory implements Factory<GetCompetitionStandingsInteractor> {
  private final GameStatsModule module;

  private final Provider<OnRewindFootballStatsRepository> repositoryProvider;

  public GameStatsModule_ProvideCompetitionStandingsInteractorFactory(GameStatsModule module,
      Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompetitionStandingsInteractor get() {
    // Nothing is stored here, so every call fetches a repository and calls the module method
    // again.
    return provideCompetitionStandingsInteractor(module, repositoryProvider.get());
  }

  public static GameStatsModule_ProvideCompetitionStandingsInteractorFactory create(
      GameStatsModule module,
      Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    return new GameStatsModule_ProvideCompetitionStandingsInteractorFactory(module, repositoryProvider);
  }

  public static GetCompetitionStandingsInteractor provideCompetitionStandingsInteractor(
      GameStatsModule instance, OnRewindFootballStatsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionStandingsInteractor(repository));
  }
}
