/*
 * Supplies a TutorialManager built by EventModule.provideTutorialManager from OnRewindPreferences.
 * The preferences come from a provider that is queried on each get().
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.domain.preferences.OnRewindPreferences;
import com.galvimex.onrewind.domain.tutorial.TutorialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideTutorialManagerFactory
    implements Factory<TutorialManager> {
  private final EventModule module;

  private final Provider<OnRewindPreferences> prefsProvider;

  public EventModule_ProvideTutorialManagerFactory(
      EventModule module, Provider<OnRewindPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TutorialManager get() {
    // The preferences are resolved at call time, so building this factory does not require the
    // preferences to exist yet.
    return provideTutorialManager(module, prefsProvider.get());
  }

  public static EventModule_ProvideTutorialManagerFactory create(
      EventModule module, Provider<OnRewindPreferences> prefsProvider) {
    return new EventModule_ProvideTutorialManagerFactory(module, prefsProvider);
  }

  public static TutorialManager provideTutorialManager(
      EventModule instance, OnRewindPreferences prefs) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialManager(prefs));
  }
}
