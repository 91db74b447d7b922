/*
 * Builds EventPosterMapper objects for Dagger from a String provider that is read on each get()
 * call and handed to the constructor, so each mapper receives whatever string the provider yields
 * at that moment.
 */
package com.galvimex.data.media.mapper.staticdata;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPosterMapper_Factory implements Factory<EventPosterMapper> {
  private final Provider<String> posterUrlProvider;

  public EventPosterMapper_Factory(Provider<String> posterUrlProvider) {
    this.posterUrlProvider = posterUrlProvider;
  }

  @Override
  public EventPosterMapper get() {
    return newInstance(posterUrlProvider.get());
  }

  public static EventPosterMapper_Factory create(Provider<String> posterUrlProvider) {
    return new EventPosterMapper_Factory(posterUrlProvider);
  }

  public static EventPosterMapper newInstance(String posterUrl) {
    return new EventPosterMapper(posterUrl);
  }
}
