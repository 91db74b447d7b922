/*
 * Dagger injector that fills the repository field of GameStatsViewModel. injectMembers takes a
 * repository from the provider and passes it to injectRepository, which writes the field directly.
 */
package com.galvimex.onrewind.ui.stats.football.gamestats;

import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of GameStatsViewModel by assigning them directly, so they must stay non-private
 * and keep these names.
 */
public final class GameStatsViewModel_MembersInjector implements MembersInjector<GameStatsViewModel> {
  private final Provider<OnRewindFootballStatsRepository> repositoryProvider;

  public GameStatsViewModel_MembersInjector(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GameStatsViewModel> create(Provider<OnRewindFootballStatsRepository> repositoryProvider) {
    return new GameStatsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GameStatsViewModel instance) {
    // get() is called on every injection, so whether view models share one repository depends on
    // the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GameStatsViewModel instance, OnRewindFootballStatsRepository repository) {
    instance.repository = repository;
  }
}
