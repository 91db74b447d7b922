/*
 * Builds CustomPageSectionMapper objects, each needing a SectionTypeMapper and a
 * SectionAppearanceTypeMapper. Both providers are stored at construction and read on every get,
 * and the two results are passed to newInstance, which forwards them to the constructor in the
 * same order. create returns a new factory per call because each one wraps its own providers.
 */
package com.galvimex.data.media.mapper.custom;

import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper;
import com.galvimex.data.media.mapper.SectionTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPageSectionMapper_Factory implements Factory<CustomPageSectionMapper> {
  private final Provider<SectionTypeMapper> sectionTypeMapperProvider;

  private final Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider;

  public CustomPageSectionMapper_Factory(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider) {
    this.sectionTypeMapperProvider = sectionTypeMapperProvider;
    this.sectionAppearanceTypeMapperProvider = sectionAppearanceTypeMapperProvider;
  }

  @Override
  public CustomPageSectionMapper get() {
    // Java evaluates arguments left to right, so the section type provider is always asked before
    // the appearance type provider. The argument order must match newInstance, because the two
    // parameters are of different types that cannot be swapped.
    return newInstance(sectionTypeMapperProvider.get(), sectionAppearanceTypeMapperProvider.get());
  }

  public static CustomPageSectionMapper_Factory create(
      Provider<SectionTypeMapper> sectionTypeMapperProvider,
      Provider<SectionAppearanceTypeMapper> sectionAppearanceTypeMapperProvider) {
    return new CustomPageSectionMapper_Factory(sectionTypeMapperProvider, sectionAppearanceTypeMapperProvider);
  }

  public static CustomPageSectionMapper newInstance(SectionTypeMapper sectionTypeMapper,
      SectionAppearanceTypeMapper sectionAppearanceTypeMapper) {
    // Keep this argument order in step with the CustomPageSectionMapper constructor if either side
    // changes.
    return new CustomPageSectionMapper(sectionTypeMapper, sectionAppearanceTypeMapper);
  }
}
