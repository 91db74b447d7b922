/*
 * Supplies a RelatedContentUIMapper to Dagger by taking a PageSectionCellMapper and a
 * MediaContentVideoUIMapper from their providers and passing both to VideoModule.INSTANCE. The
 * instance get() path and the static provideMoreContentUIMapper path end in the same module call,
 * so code that already holds both mappers can skip the providers.
 */
package com.dratatix.assetv.di;

import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper;
import com.galvimex.video_playback.mapper.RelatedContentUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideMoreContentUIMapperFactory implements Factory<RelatedContentUIMapper> {
  /**
   * Providers are stored unresolved and only queried when get() runs.
   */
  private final Provider<PageSectionCellMapper> sectionMapperProvider;

  private final Provider<MediaContentVideoUIMapper> videoMapperProvider;

  public VideoModule_ProvideMoreContentUIMapperFactory(
      Provider<PageSectionCellMapper> sectionMapperProvider,
      Provider<MediaContentVideoUIMapper> videoMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public RelatedContentUIMapper get() {
    // Both providers are asked again on every get(), and this factory keeps nothing, so each call
    // goes back to the module.
    return provideMoreContentUIMapper(sectionMapperProvider.get(), videoMapperProvider.get());
  }

  public static VideoModule_ProvideMoreContentUIMapperFactory create(
      Provider<PageSectionCellMapper> sectionMapperProvider,
      Provider<MediaContentVideoUIMapper> videoMapperProvider) {
    return new VideoModule_ProvideMoreContentUIMapperFactory(sectionMapperProvider, videoMapperProvider);
  }

  public static RelatedContentUIMapper provideMoreContentUIMapper(
      PageSectionCellMapper sectionMapper, MediaContentVideoUIMapper videoMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing mapper fails here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.provideMoreContentUIMapper(sectionMapper, videoMapper));
  }
}
