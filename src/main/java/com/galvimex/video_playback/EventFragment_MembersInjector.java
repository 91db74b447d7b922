/*
 * Fills EventFragment's injected fields. injectMembers draws a logger and an account-key string
 * from their providers. It sets the logger through the base fragment's injector and the key
 * through injectOnrewindAccountKey.
 */
package com.galvimex.video_playback;

import com.galvimex.core.logger.AppLogger;
import com.galvimex.coreui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<AppLogger> loggerProvider;

  /**
   * Source of the string stored in the fragment's onrewindAccountKey field.
   */
  private final Provider<String> onrewindAccountKeyProvider;

  public EventFragment_MembersInjector(Provider<AppLogger> loggerProvider,
      Provider<String> onrewindAccountKeyProvider) {
    this.loggerProvider = loggerProvider;
    this.onrewindAccountKeyProvider = onrewindAccountKeyProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<AppLogger> loggerProvider,
      Provider<String> onrewindAccountKeyProvider) {
    return new EventFragment_MembersInjector(loggerProvider, onrewindAccountKeyProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // The inherited logger field is set first, through the base class's static injector, and then
    // the fragment's own field, so base-class members are in place before subclass ones.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectOnrewindAccountKey(instance, onrewindAccountKeyProvider.get());
  }

  public static void injectOnrewindAccountKey(EventFragment instance,
      String onrewindAccountKey) {
    // No check is made on the string; it is written as given and replaces any earlier key.
    instance.onrewindAccountKey = onrewindAccountKey;
  }
}
