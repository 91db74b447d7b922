/*
 * Builds WebProfileMapper instances, each wrapping the subscription name mapper that its provider
 * returns. This factory supplies the mapper that ProfileViewModel_Factory receives.
 */
package com.galvimex.web_login.profile;

import com.galvimex.web_login.profile.mapper.SubscriptionNameMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebProfileMapper_Factory implements Factory<WebProfileMapper> {
  private final Provider<SubscriptionNameMapper> subscriptionNameMapperProvider;

  public WebProfileMapper_Factory(
      Provider<SubscriptionNameMapper> subscriptionNameMapperProvider) {
    this.subscriptionNameMapperProvider = subscriptionNameMapperProvider;
  }

  /**
   * Resolves the provider on every call, so no mapper instance is cached here.
   */
  @Override
  public WebProfileMapper get() {
    return newInstance(subscriptionNameMapperProvider.get());
  }

  public static WebProfileMapper_Factory create(
      Provider<SubscriptionNameMapper> subscriptionNameMapperProvider) {
    return new WebProfileMapper_Factory(subscriptionNameMapperProvider);
  }

  public static WebProfileMapper newInstance(SubscriptionNameMapper subscriptionNameMapper) {
    return new WebProfileMapper(subscriptionNameMapper);
  }
}
