/*
 * Sets the logger field on a BaseFragment after the fragment already exists, taking an AppLogger
 * from the held provider each time injectMembers runs.
 */
package com.galvimex.coreui.fragments;

import com.galvimex.core.logger.AppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppLogger> loggerProvider;

  public BaseFragment_MembersInjector(Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AppLogger> loggerProvider) {
    return new BaseFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  // Writes straight into the field, so the field cannot be private to BaseFragment; a null logger
  // is stored as it is, with no check.
  public static void injectLogger(BaseFragment instance, AppLogger logger) {
    instance.logger = logger;
  }
}
