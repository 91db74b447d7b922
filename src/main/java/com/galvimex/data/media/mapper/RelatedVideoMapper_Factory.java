/*
 * Builds RelatedVideoMapper objects, each given a MediaAvailabilityChecker from the login
 * subscription package. The checker is resolved through the stored provider on every get, so the
 * mapper receives whatever instance the provider currently returns. newInstance skips the provider
 * and uses a checker the caller already holds.
 */
package com.galvimex.data.media.mapper;

import com.galvimex.core.login.subscription.MediaAvailabilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedVideoMapper_Factory implements Factory<RelatedVideoMapper> {
  private final Provider<MediaAvailabilityChecker> availabilityCheckerProvider;

  public RelatedVideoMapper_Factory(
      Provider<MediaAvailabilityChecker> availabilityCheckerProvider) {
    this.availabilityCheckerProvider = availabilityCheckerProvider;
  }

  @Override
  public RelatedVideoMapper get() {
    // The provider is queried at this point, not when the factory is built, so a checker bound
    // later or per scope is still picked up.
    return newInstance(availabilityCheckerProvider.get());
  }

  public static RelatedVideoMapper_Factory create(
      Provider<MediaAvailabilityChecker> availabilityCheckerProvider) {
    return new RelatedVideoMapper_Factory(availabilityCheckerProvider);
  }

  public static RelatedVideoMapper newInstance(MediaAvailabilityChecker availabilityChecker) {
    return new RelatedVideoMapper(availabilityChecker);
  }
}
