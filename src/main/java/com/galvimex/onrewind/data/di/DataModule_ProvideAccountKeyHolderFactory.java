/*
 * Supplies an AccountKeyHolder straight from DataModule.provideAccountKeyHolder with no other
 * inputs. get() and the static provideAccountKeyHolder run the same path, so the static form
 * serves callers that hold no factory instance.
 */
package com.galvimex.onrewind.data.di;

import com.galvimex.onrewind.domain.util.AccountKeyHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAccountKeyHolderFactory implements Factory<AccountKeyHolder> {
  private final DataModule module;

  public DataModule_ProvideAccountKeyHolderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AccountKeyHolder get() {
    return provideAccountKeyHolder(module);
  }

  public static DataModule_ProvideAccountKeyHolderFactory create(DataModule module) {
    return new DataModule_ProvideAccountKeyHolderFactory(module);
  }

  public static AccountKeyHolder provideAccountKeyHolder(DataModule module) {
    // A null from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideAccountKeyHolder());
  }
}
