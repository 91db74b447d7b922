/*
 * Produces DynamicVideoMapper objects for Dagger from two providers, an availability checker and a
 * DynamicTagMapper. get() resolves both and hands them to newInstance(), which calls the
 * constructor, while create() only wraps the providers and resolves nothing. The tag mapper
 * arrives through its own provider, so each get() builds or fetches it anew as that provider
 * decides.
 */
package com.galvimex.data.media.mapper.dynamic;

import com.galvimex.core.login.subscription.MediaAvailabilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicVideoMapper_Factory implements Factory<DynamicVideoMapper> {
  private final Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider;

  private final Provider<DynamicTagMapper> dynamicTagMapperProvider;

  public DynamicVideoMapper_Factory(
      Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider,
      Provider<DynamicTagMapper> dynamicTagMapperProvider) {
    this.mediaAvailabilityCheckerProvider = mediaAvailabilityCheckerProvider;
    this.dynamicTagMapperProvider = dynamicTagMapperProvider;
  }

  @Override
  public DynamicVideoMapper get() {
    // The checker is resolved before the tag mapper, matching the constructor's parameter order.
    return newInstance(mediaAvailabilityCheckerProvider.get(), dynamicTagMapperProvider.get());
  }

  public static DynamicVideoMapper_Factory create(
      Provider<MediaAvailabilityChecker> mediaAvailabilityCheckerProvider,
      Provider<DynamicTagMapper> dynamicTagMapperProvider) {
    return new DynamicVideoMapper_Factory(mediaAvailabilityCheckerProvider, dynamicTagMapperProvider);
  }

  public static DynamicVideoMapper newInstance(MediaAvailabilityChecker mediaAvailabilityChecker,
      DynamicTagMapper dynamicTagMapper) {
    return new DynamicVideoMapper(mediaAvailabilityChecker, dynamicTagMapper);
  }
}
