/*
 * Builds the MediaRepository from an ApolloClient, a MediaPageLookup and eleven mappers covering
 * page sections, videos, events, search results, live events and related videos. The factory
 * stores thirteen providers, and each get() pulls one value from every provider and passes all
 * thirteen to MediaModule.INSTANCE.provideMediaRepository. The static create and
 * provideMediaRepository methods let callers build the factory or call the module without touching
 * the fields. No result is kept, so every get() reaches the module again.
 */
package com.galvimex.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.galvimex.core.media.MediaPageLookup;
import com.galvimex.core.media.MediaRepository;
import com.galvimex.data.media.mapper.EventAccessMapper;
import com.galvimex.data.media.mapper.EventShowMapper;
import com.galvimex.data.media.mapper.PageSectionInfoMapper;
import com.galvimex.data.media.mapper.RelatedVideoMapper;
import com.galvimex.data.media.mapper.VideoAccessMapper;
import com.galvimex.data.media.mapper.VideoShowMapper;
import com.galvimex.data.media.mapper.custom.CustomPageSectionMapper;
import com.galvimex.data.media.mapper.dynamic.DynamicPageSectionMapper;
import com.galvimex.data.media.mapper.live.LiveEventMapper;
import com.galvimex.data.media.mapper.search.SearchResultMapper;
import com.galvimex.data.media.mapper.staticdata.StaticPageSectionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  // Client and lookup come first; the remaining eleven fields are the mappers, kept in the same
  // order that the constructor, create and provideMediaRepository use.
  private final Provider<ApolloClient> clientProvider;

  private final Provider<MediaPageLookup> mediaPageLookupProvider;

  // Four section-related mappers follow: one for section info, then the static, dynamic and custom
  // section mappers.
  private final Provider<PageSectionInfoMapper> sectionInfoMapperProvider;

  private final Provider<StaticPageSectionMapper> staticPageSectionMapperProvider;

  private final Provider<DynamicPageSectionMapper> dynamicPageSectionMapperProvider;

  private final Provider<CustomPageSectionMapper> customPageSectionMapperProvider;

  // The video and event mappers come in show/access pairs, with the video pair first.
  private final Provider<VideoShowMapper> videoShowMapperProvider;

  private final Provider<VideoAccessMapper> videoAccessMapperProvider;

  private final Provider<EventShowMapper> eventShowMapperProvider;

  private final Provider<EventAccessMapper> eventAccessMapperProvider;

  private final Provider<SearchResultMapper> searchResultMapperProvider;

  // The search and live-event mappers sit between the event pair and the related-video mapper,
  // which is the last argument everywhere.
  private final Provider<LiveEventMapper> liveEventMapperProvider;

  private final Provider<RelatedVideoMapper> relatedVideoMapperProvider;

  // Only stores the providers; none of them is asked for a value until get() runs, so building the
  // factory builds neither a mapper nor the client.
  public MediaModule_ProvideMediaRepositoryFactory(Provider<ApolloClient> clientProvider,
      Provider<MediaPageLookup> mediaPageLookupProvider,
      Provider<PageSectionInfoMapper> sectionInfoMapperProvider,
      Provider<StaticPageSectionMapper> staticPageSectionMapperProvider,
      Provider<DynamicPageSectionMapper> dynamicPageSectionMapperProvider,
      Provider<CustomPageSectionMapper> customPageSectionMapperProvider,
      Provider<VideoShowMapper> videoShowMapperProvider,
      Provider<VideoAccessMapper> videoAccessMapperProvider,
      Provider<EventShowMapper> eventShowMapperProvider,
      Provider<EventAccessMapper> eventAccessMapperProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<RelatedVideoMapper> relatedVideoMapperProvider) {
    this.clientProvider = clientProvider;
    this.mediaPageLookupProvider = mediaPageLookupProvider;
    this.sectionInfoMapperProvider = sectionInfoMapperProvider;
    this.staticPageSectionMapperProvider = staticPageSectionMapperProvider;
    this.dynamicPageSectionMapperProvider = dynamicPageSectionMapperProvider;
    this.customPageSectionMapperProvider = customPageSectionMapperProvider;
    this.videoShowMapperProvider = videoShowMapperProvider;
    this.videoAccessMapperProvider = videoAccessMapperProvider;
    this.eventShowMapperProvider = eventShowMapperProvider;
    this.eventAccessMapperProvider = eventAccessMapperProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.liveEventMapperProvider = liveEventMapperProvider;
    this.relatedVideoMapperProvider = relatedVideoMapperProvider;
  }

  @Override
  public MediaRepository get() {
    // The thirteen get() calls run left to right, so the client is resolved first and the
    // related-video mapper last; if any provider throws, the later providers are not asked and the
    // module is never called.
    return provideMediaRepository(clientProvider.get(), mediaPageLookupProvider.get(), sectionInfoMapperProvider.get(), staticPageSectionMapperProvider.get(), dynamicPageSectionMapperProvider.get(), customPageSectionMapperProvider.get(), videoShowMapperProvider.get(), videoAccessMapperProvider.get(), eventShowMapperProvider.get(), eventAccessMapperProvider.get(), searchResultMapperProvider.get(), liveEventMapperProvider.get(), relatedVideoMapperProvider.get());
  }

  // Takes the same thirteen providers in the same order as the constructor and passes them
  // straight through.
  public static MediaModule_ProvideMediaRepositoryFactory create(
      Provider<ApolloClient> clientProvider, Provider<MediaPageLookup> mediaPageLookupProvider,
      Provider<PageSectionInfoMapper> sectionInfoMapperProvider,
      Provider<StaticPageSectionMapper> staticPageSectionMapperProvider,
      Provider<DynamicPageSectionMapper> dynamicPageSectionMapperProvider,
      Provider<CustomPageSectionMapper> customPageSectionMapperProvider,
      Provider<VideoShowMapper> videoShowMapperProvider,
      Provider<VideoAccessMapper> videoAccessMapperProvider,
      Provider<EventShowMapper> eventShowMapperProvider,
      Provider<EventAccessMapper> eventAccessMapperProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<RelatedVideoMapper> relatedVideoMapperProvider) {
    return new MediaModule_ProvideMediaRepositoryFactory(clientProvider, mediaPageLookupProvider, sectionInfoMapperProvider, staticPageSectionMapperProvider, dynamicPageSectionMapperProvider, customPageSectionMapperProvider, videoShowMapperProvider, videoAccessMapperProvider, eventShowMapperProvider, eventAccessMapperProvider, searchResultMapperProvider, liveEventMapperProvider, relatedVideoMapperProvider);
  }

  // Each of the thirteen parameters has its own type, so passing two in the wrong places stops
  // compilation instead of wiring the wrong mapper. The second parameter is named mediaLookup here
  // but takes the value the factory reads from mediaPageLookupProvider.
  public static MediaRepository provideMediaRepository(ApolloClient client,
      MediaPageLookup mediaLookup, PageSectionInfoMapper sectionInfoMapper,
      StaticPageSectionMapper staticPageSectionMapper,
      DynamicPageSectionMapper dynamicPageSectionMapper,
      CustomPageSectionMapper customPageSectionMapper, VideoShowMapper videoShowMapper,
      VideoAccessMapper videoAccessMapper, EventShowMapper eventShowMapper,
      EventAccessMapper eventAccessMapper, SearchResultMapper searchResultMapper,
      LiveEventMapper liveEventMapper, RelatedVideoMapper relatedVideoMapper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // of get() never see a null repository.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaRepository(client, mediaLookup, sectionInfoMapper, staticPageSectionMapper, dynamicPageSectionMapper, customPageSectionMapper, videoShowMapper, videoAccessMapper, eventShowMapper, eventAccessMapper, searchResultMapper, liveEventMapper, relatedVideoMapper));
  }
}
