/*
 * Builds SearchResultMapper objects for Dagger from a MediaAvailabilityChecker provider and a
 * SearchResultTagMapper provider. get() resolves both on each call and passes them to
 * newInstance(), which calls the constructor, so every call yields a new mapper; create() only
 * stores the providers. newInstance() also serves callers that already hold both dependencies and
 * need no providers.
 */
package com.galvimex.data.media.mapper.search;

import com.galvimex.core.login.subscription.MediaAvailabilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultMapper_Factory implements Factory<SearchResultMapper> {
  private final Provider<MediaAvailabilityChecker> availabilityCheckerProvider;

  private final Provider<SearchResultTagMapper> searchResultTagMapperProvider;

  public SearchResultMapper_Factory(
      Provider<MediaAvailabilityChecker> availabilityCheckerProvider,
      Provider<SearchResultTagMapper> searchResultTagMapperProvider) {
    this.availabilityCheckerProvider = availabilityCheckerProvider;
    this.searchResultTagMapperProvider = searchResultTagMapperProvider;
  }

  @Override
  public SearchResultMapper get() {
    // Checker first, tag mapper second, matching the constructor's parameters.
    return newInstance(availabilityCheckerProvider.get(), searchResultTagMapperProvider.get());
  }

  public static SearchResultMapper_Factory create(
      Provider<MediaAvailabilityChecker> availabilityCheckerProvider,
      Provider<SearchResultTagMapper> searchResultTagMapperProvider) {
    return new SearchResultMapper_Factory(availabilityCheckerProvider, searchResultTagMapperProvider);
  }

  public static SearchResultMapper newInstance(MediaAvailabilityChecker availabilityChecker,
      SearchResultTagMapper searchResultTagMapper) {
    return new SearchResultMapper(availabilityChecker, searchResultTagMapper);
  }
}
