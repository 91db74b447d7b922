/*
 * Builds StaticPageSectionMapper objects for Dagger from seven providers: section type and
 * appearance mappers, video, image, event and file-data mappers, and a MediaPageLookup. get()
 * resolves every provider on each call, in constructor order, and passes the results to
 * newInstance(), which invokes the constructor, while create() only stores the providers. Nothing
 * is cached, so each get() yields a new mapper built from whatever instances the providers hand
 * out at that moment. The video, image, event and file-data mappers come through their own
 * providers, so one get() may first have them built, depending on how those providers are bound.
 */
package com.galvimex.data.media.mapper.staticdata;

import com.galvimex.core.media.MediaPageLookup;
import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper;
import com.galvimex.data.media.mapper.SectionTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPageSectionMapper_Factory implements Factory<StaticPageSectionMapper> {
  private final Provider<SectionTypeMapper> sectionTypeMapperProvider;

  private final Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider;

  private final Provider<StaticVideoMapper> videoMapperProvider;

  private final Provider<StaticImageMapper> imageMapperProvider;

  private final Provider<StaticEventMapper> eventMapperProvider;

  private final Provider<StaticFileDataMapper> fileDataMapperProvider;

  private final Provider<MediaPageLookup> pageLookupProvider;

  /**
   * All seven providers are stored unresolved, and none is read until get() runs, so creating the
   * factory does not create any dependency.
   */
  public StaticPageSectionMapper_Factory(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider,
      Provider<StaticVideoMapper> videoMapperProvider,
      Provider<StaticImageMapper> imageMapperProvider,
      Provider<StaticEventMapper> eventMapperProvider,
      Provider<StaticFileDataMapper> fileDataMapperProvider,
      Provider<MediaPageLookup> pageLookupProvider) {
    this.sectionTypeMapperProvider = sectionTypeMapperProvider;
    this.sectionAppearanceTypeMapperProvider = sectionAppearanceTypeMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.fileDataMapperProvider = fileDataMapperProvider;
    this.pageLookupProvider = pageLookupProvider;
  }

  @Override
  public StaticPageSectionMapper get() {
    // Seven get() calls run in constructor order; if any provider throws, no mapper is made.
    return newInstance(sectionTypeMapperProvider.get(), sectionAppearanceTypeMapperProvider.get(), videoMapperProvider.get(), imageMapperProvider.get(), eventMapperProvider.get(), fileDataMapperProvider.get(), pageLookupProvider.get());
  }

  public static StaticPageSectionMapper_Factory create(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider,
      Provider<StaticVideoMapper> videoMapperProvider,
      Provider<StaticImageMapper> imageMapperProvider,
      Provider<StaticEventMapper> eventMapperProvider,
      Provider<StaticFileDataMapper> fileDataMapperProvider,
      Provider<MediaPageLookup> pageLookupProvider) {
    return new StaticPageSectionMapper_Factory(sectionTypeMapperProvider, sectionAppearanceTypeMapperProvider, videoMapperProvider, imageMapperProvider, eventMapperProvider, fileDataMapperProvider, pageLookupProvider);
  }

  /**
   * Direct path for callers holding all seven dependencies; every parameter has a distinct type,
   * so the compiler rejects arguments passed in the wrong order.
   */
  public static StaticPageSectionMapper newInstance(SectionTypeMapper sectionTypeMapper,
      SectionAppearanceTypeMapper sectionAppearanceTypeMapper, StaticVideoMapper videoMapper,
      StaticImageMapper imageMapper, StaticEventMapper eventMapper,
      StaticFileDataMapper fileDataMapper, MediaPageLookup pageLookup) {
    return new StaticPageSectionMapper(sectionTypeMapper, sectionAppearanceTypeMapper, videoMapper, imageMapper, eventMapper, fileDataMapper, pageLookup);
  }
}
