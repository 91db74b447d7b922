/*
 * Creates PageSectionInfoMapper objects whose single dependency, a SectionTypeMapper, is fetched
 * from a provider. The provider is stored at construction and read on each get, while newInstance
 * builds a mapper from a SectionTypeMapper passed in directly.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageSectionInfoMapper_Factory implements Factory<PageSectionInfoMapper> {
  private final Provider<SectionTypeMapper> sectionTypeMapperProvider;

  public PageSectionInfoMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapperProvider) {
    this.sectionTypeMapperProvider = sectionTypeMapperProvider;
  }

  @Override
  public PageSectionInfoMapper get() {
    // No caching happens here: each call yields a new PageSectionInfoMapper and a fresh provider
    // lookup.
    return newInstance(sectionTypeMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one returns a new factory per call, since each one
   * wraps the provider it is given.
   */
  public static PageSectionInfoMapper_Factory create(
      Provider<SectionTypeMapper> sectionTypeMapperProvider) {
    return new PageSectionInfoMapper_Factory(sectionTypeMapperProvider);
  }

  public static PageSectionInfoMapper newInstance(SectionTypeMapper sectionTypeMapper) {
    return new PageSectionInfoMapper(sectionTypeMapper);
  }
}
