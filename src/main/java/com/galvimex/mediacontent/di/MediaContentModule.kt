/*
 * Hilt module in the singleton component that builds the section UI mapper. It creates the video
 * and additional-filter mappers, then wraps the video mapper in a section item mapper. That item
 * mapper, the application context and an injected Int are passed to the section mapper
 * constructor.
 */
package com.galvimex.mediacontent.di

import android.content.Context
import com.galvimex.mediacontent.mapper.MediaContentSectionItemUIMapper
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.SectionAdditionalFilterUIMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MediaContentModule {

    /**
     * No scope annotation, so Dagger creates a new mapper each time one is requested.
     */
    @Provides
    fun provideVideoUiMapper() = MediaContentVideoUIMapper()

    @Provides
    fun provideAdditionalFilterMapper() = SectionAdditionalFilterUIMapper()

    /**
     * itemsPerSection carries no qualifier, so it binds to whatever provides a plain Int in the
     * singleton graph.
     */
    @Provides
    fun provideMediaContentSectionUIMapper(
        @ApplicationContext context: Context,
        videoMapper: MediaContentVideoUIMapper,
        additionalFilterMapper: SectionAdditionalFilterUIMapper,
        itemsPerSection: Int
    ): MediaContentSectionUIMapper = MediaContentSectionUIMapper(
        context,
        MediaContentSectionItemUIMapper(
            videoMapper
        ),
        additionalFilterMapper,
        itemsPerSection
    )
}
