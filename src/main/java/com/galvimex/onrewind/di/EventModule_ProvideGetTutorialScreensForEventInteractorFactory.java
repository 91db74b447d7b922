/*
 * Supplies a GetTutorialScreensForEventInteractor by passing a TutorialManager to the matching
 * EventModule method. The TutorialManager is resolved from the provider on every get(), so each
 * interactor receives whatever that provider returns at that moment.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.domain.tutorial.GetTutorialScreensForEventInteractor;
import com.galvimex.onrewind.domain.tutorial.TutorialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideGetTutorialScreensForEventInteractorFactory
    implements Factory<GetTutorialScreensForEventInteractor> {
  private final EventModule module;

  private final Provider<TutorialManager> tutorialManagerProvider;

  public EventModule_ProvideGetTutorialScreensForEventInteractorFactory(
      EventModule module, Provider<TutorialManager> tutorialManagerProvider) {
    this.module = module;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public GetTutorialScreensForEventInteractor get() {
    // No interactor is cached here. Repeated get() calls run the module method again, so any
    // sharing must come from the module method or from a scoping wrapper around this factory.
    return provideGetTutorialScreensForEventInteractor(module, tutorialManagerProvider.get());
  }

  public static EventModule_ProvideGetTutorialScreensForEventInteractorFactory create(
      EventModule module, Provider<TutorialManager> tutorialManagerProvider) {
    return new EventModule_ProvideGetTutorialScreensForEventInteractorFactory(
        module, tutorialManagerProvider);
  }

  public static GetTutorialScreensForEventInteractor
      provideGetTutorialScreensForEventInteractor(
          EventModule instance, TutorialManager tutorialManager) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetTutorialScreensForEventInteractor(tutorialManager));
  }
}
