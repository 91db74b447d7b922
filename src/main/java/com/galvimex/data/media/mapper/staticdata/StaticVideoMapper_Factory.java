/*
 * Produces StaticVideoMapper objects for Dagger from a MediaAvailabilityChecker provider and a
 * StaticVideoTagMapper provider. get() resolves both on each call and hands them to newInstance(),
 * which calls the constructor, so every call gives a new mapper; create() only wraps the
 * providers. newInstance() lets callers that already hold both dependencies skip the providers.
 */
package com.galvimex.data.media.mapper.staticdata;

import com.galvimex.core.login.subscription.MediaAvailabilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticVideoMapper_Factory implements Factory<StaticVideoMapper> {
  private final Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider;

  private final Provider<StaticVideoTagMapper> staticVideoTagMapperProvider;

  public StaticVideoMapper_Factory(
      Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider,
      Provider<StaticVideoTagMapper> staticVideoTagMapperProvider) {
    this.mediaAvailabilityCheckerProvider = mediaAvailabilityCheckerProvider;
    this.staticVideoTagMapperProvider = staticVideoTagMapperProvider;
  }

  @Override
  public StaticVideoMapper get() {
    // The checker is resolved first, then the tag mapper, matching constructor order.
    return newInstance(mediaAvailabilityCheckerProvider.get(), staticVideoTagMapperProvider.get());
  }

  public static StaticVideoMapper_Factory create(
      Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider,
      Provider<StaticVideoTagMapper> staticVideoTagMapperProvider) {
    return new StaticVideoMapper_Factory(mediaAvailabilityCheckerProvider, staticVideoTagMapperProvider);
  }

  public static StaticVideoMapper newInstance(MediaAvailabilityChecker mediaAvailabilityChecker,
      StaticVideoTagMapper staticVideoTagMapper) {
    return new StaticVideoMapper(mediaAvailabilityChecker, staticVideoTagMapper);
  }
}
