/*
 * Builds DynamicPageSectionMapper instances for Dagger by holding one Provider per constructor
 * argument and resolving all three each time get() runs. create() wraps the providers in a new
 * factory, while newInstance() takes already-resolved dependencies and calls the constructor
 * directly, so callers with ready objects can skip the providers. No mapper is cached here: every
 * get() call makes a new mapper, and any sharing of its dependencies depends on how the supplied
 * providers behave.
 */
package com.galvimex.data.media.mapper.dynamic;

import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper;
import com.galvimex.data.media.mapper.SectionTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPageSectionMapper_Factory implements Factory<DynamicPageSectionMapper> {
  private final Provider<SectionTypeMapper> sectionTypeMapperProvider;

  private final Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider;

  private final Provider<DynamicVideoMapper> videoMapperProvider;

  public DynamicPageSectionMapper_Factory(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider,
      Provider<DynamicVideoMapper> videoMapperProvider) {
    this.sectionTypeMapperProvider = sectionTypeMapperProvider;
    this.sectionAppearanceTypeMapperProvider = sectionAppearanceTypeMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public DynamicPageSectionMapper get() {
    // Providers are resolved in constructor-argument order: section type, then appearance type,
    // then video mapper.
    return newInstance(sectionTypeMapperProvider.get(), sectionAppearanceTypeMapperProvider.get(), videoMapperProvider.get());
  }

  public static DynamicPageSectionMapper_Factory create(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider,
      Provider<DynamicVideoMapper> videoMapperProvider) {
    return new DynamicPageSectionMapper_Factory(sectionTypeMapperProvider, sectionAppearanceTypeMapperProvider, videoMapperProvider);
  }

  public static DynamicPageSectionMapper newInstance(SectionTypeMapper sectionTypeMapper,
      SectionAppearanceTypeMapper sectionAppearanceTypeMapper, DynamicVideoMapper videoMapper) {
    return new DynamicPageSectionMapper(sectionTypeMapper, sectionAppearanceTypeMapper, videoMapper);
  }
}
