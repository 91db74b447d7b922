/*
 * Binds the video playback mappers to app-specific versions. None is scoped, so each injection
 * builds a new one.
 */
package com.dratatix.assetv.di

import android.content.Context
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper
import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper
import com.galvimex.video_playback.mapper.RelatedContentUIMapper
import com.dratatix.assetv.feature.video.AssePlayerNotLoggedMessageMapper
import com.dratatix.assetv.feature.video.AssePlayerPlaceholderMapper
import com.dratatix.assetv.feature.video.AsseRelatedContentUIMapperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object VideoModule {

    /**
     * The section and video mappers are not provided here. They must be bound in the singleton
     * graph, or compilation fails.
     */
    @Provides
    fun provideMoreContentUIMapper(
        sectionMapper: PageSectionCellMapper,
        videoMapper: MediaContentVideoUIMapper,
    ): RelatedContentUIMapper = AsseRelatedContentUIMapperImpl(sectionMapper, videoMapper)

    /**
     * Takes the application context from Hilt, so the mapper holds no activity reference.
     */
    @Provides
    fun providePlayerNotLoggedMessageMapper(
        @ApplicationContext context: Context
    ): PlayerNotLoggedMessageMapper = AssePlayerNotLoggedMessageMapper(context)

    /**
     * Needs no dependencies.
     */
    @Provides
    fun providePlayerPlaceholderMapper(): PlayerPlaceholderMapper = AssePlayerPlaceholderMapper()
}
