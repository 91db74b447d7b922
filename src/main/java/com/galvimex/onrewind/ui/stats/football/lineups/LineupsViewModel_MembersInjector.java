/*
 * Injects LineupsViewModel. injectMembers pulls a repository from repositoryProvider and hands it
 * to injectRepository, which assigns the view model's field directly.
 */
package com.galvimex.onrewind.ui.stats.football.lineups;

import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of LineupsViewModel by assigning them directly, so they must stay non-private
 * and keep these names.
 */
public final class LineupsViewModel_MembersInjector implements MembersInjector<LineupsViewModel> {
  private final Provider<OnRewindFootballStatsRepository> repositoryProvider;

  public LineupsViewModel_MembersInjector(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LineupsViewModel> create(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    return new LineupsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LineupsViewModel instance) {
    // A fresh get() on each call, so sharing of the repository follows the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LineupsViewModel instance, OnRewindFootballStatsRepository repository) {
    instance.repository = repository;
  }
}
