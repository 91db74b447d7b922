/*
 * Fills StandingsViewModel's competitionStandingsInteractor field. The provider is kept from
 * construction. Each injectMembers call gets an interactor from it and passes it to the static
 * injectCompetitionStandingsInteractor, which assigns the field directly.
 */
package com.galvimex.onrewind.ui.stats.football.standings;

import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of StandingsViewModel by assigning them directly, so they must stay non-private
 * and keep these names.
 */
public final class StandingsViewModel_MembersInjector implements MembersInjector<StandingsViewModel> {
  private final Provider<GetCompetitionStandingsInteractor> competitionStandingsInteractorProvider;

  public StandingsViewModel_MembersInjector(Provider<GetCompetitionStandingsInteractor> competitionStandingsInteractorProvider) {
    this.competitionStandingsInteractorProvider = competitionStandingsInteractorProvider;
  }

  public static MembersInjector<StandingsViewModel> create(Provider<GetCompetitionStandingsInteractor> competitionStandingsInteractorProvider) {
    return new StandingsViewModel_MembersInjector(competitionStandingsInteractorProvider);
  }

  @Override
  public void injectMembers(StandingsViewModel instance) {
    // Whether each view model gets its own interactor depends on the provider's scope, since get()
    // runs on every injection.
    injectCompetitionStandingsInteractor(instance, competitionStandingsInteractorProvider.get());
  }

  public static void injectCompetitionStandingsInteractor(StandingsViewModel instance, GetCompetitionStandingsInteractor competitionStandingsInteractor) {
    // Can also be called on its own with an interactor obtained elsewhere.
    instance.competitionStandingsInteractor = competitionStandingsInteractor;
  }
}
