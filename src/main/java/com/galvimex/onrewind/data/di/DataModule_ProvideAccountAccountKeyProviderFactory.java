/*
 * Supplies an AccountKeyProvider by resolving an AccountKeyHolder from holderProvider and handing
 * it to DataModule.provideAccountAccountKeyProvider. Callers can keep an instance and call get(),
 * or call the static provideAccountAccountKeyProvider directly with a holder they already have.
 */
package com.galvimex.onrewind.data.di;

import com.galvimex.onrewind.domain.util.AccountKeyHolder;
import com.galvimex.onrewind.domain.util.AccountKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAccountAccountKeyProviderFactory implements Factory<AccountKeyProvider> {
  private final DataModule module;

  private final Provider<AccountKeyHolder> holderProvider;

  public DataModule_ProvideAccountAccountKeyProviderFactory(DataModule module,
      Provider<AccountKeyHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public AccountKeyProvider get() {
    // The holder is fetched again on every call and nothing is cached here, so whether successive
    // results share one holder depends on how holderProvider is bound.
    return provideAccountAccountKeyProvider(module, holderProvider.get());
  }

  public static DataModule_ProvideAccountAccountKeyProviderFactory create(DataModule module,
      Provider<AccountKeyHolder> holderProvider) {
    return new DataModule_ProvideAccountAccountKeyProviderFactory(module, holderProvider);
  }

  public static AccountKeyProvider provideAccountAccountKeyProvider(DataModule module,
      AccountKeyHolder accountKeyHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAccountAccountKeyProvider(accountKeyHolder));
  }
}
