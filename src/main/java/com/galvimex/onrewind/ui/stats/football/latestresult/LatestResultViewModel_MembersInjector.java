/*
 * Sets the repository of a LatestResultViewModel. injectMembers asks the provider for an instance
 * each time it runs, then delegates to the static injectRepository, which assigns the field.
 */
package com.galvimex.onrewind.ui.stats.football.latestresult;

import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of LatestResultViewModel by assigning them directly, so they must stay non-private
 * and keep these names.
 */
public final class LatestResultViewModel_MembersInjector implements MembersInjector<LatestResultViewModel> {
  private final Provider<OnRewindFootballStatsRepository> repositoryProvider;

  public LatestResultViewModel_MembersInjector(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LatestResultViewModel> create(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    return new LatestResultViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LatestResultViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can set the field without a provider or an
   * injector instance.
   */
  public static void injectRepository(LatestResultViewModel instance, OnRewindFootballStatsRepository repository) {
    instance.repository = repository;
  }
}
