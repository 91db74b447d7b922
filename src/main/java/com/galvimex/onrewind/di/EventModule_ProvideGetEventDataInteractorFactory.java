/*
 * Supplies a GetEventDataInteractor that EventModule builds from an OnRewindRepository and an
 * AccountKeyHolder. Both dependencies arrive as providers and are resolved only when get() runs;
 * the results then go to the static provideGetEventDataInteractor. Code that already holds the
 * module and both objects can call that static method directly, without creating a factory
 * instance.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.domain.interactor.GetEventDataInteractor;
import com.galvimex.onrewind.domain.repository.OnRewindRepository;
import com.galvimex.onrewind.domain.util.AccountKeyHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideGetEventDataInteractorFactory
    implements Factory<GetEventDataInteractor> {
  private final EventModule module;

  private final Provider<OnRewindRepository> onRewindRepositoryProvider;

  private final Provider<AccountKeyHolder> accountKeyHolderProvider;

  public EventModule_ProvideGetEventDataInteractorFactory(
      EventModule module,
      Provider<OnRewindRepository> onRewindRepositoryProvider,
      Provider<AccountKeyHolder> accountKeyHolderProvider) {
    this.module = module;
    this.onRewindRepositoryProvider = onRewindRepositoryProvider;
    this.accountKeyHolderProvider = accountKeyHolderProvider;
  }

  @Override
  public GetEventDataInteractor get() {
    // Java evaluates arguments from left to right, so on each call the repository provider is
    // asked before the account key holder provider.
    return provideGetEventDataInteractor(
        module, onRewindRepositoryProvider.get(), accountKeyHolderProvider.get());
  }

  public static EventModule_ProvideGetEventDataInteractorFactory create(
      EventModule module,
      Provider<OnRewindRepository> onRewindRepositoryProvider,
      Provider<AccountKeyHolder> accountKeyHolderProvider) {
    return new EventModule_ProvideGetEventDataInteractorFactory(
        module, onRewindRepositoryProvider, accountKeyHolderProvider);
  }

  public static GetEventDataInteractor provideGetEventDataInteractor(
      EventModule instance,
      OnRewindRepository onRewindRepository,
      AccountKeyHolder accountKeyHolder) {
    // A null interactor from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetEventDataInteractor(onRewindRepository, accountKeyHolder));
  }
}
