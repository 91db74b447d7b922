/*
 * Binds media content interfaces to app-specific implementations. The footer provider and footer
 * cell mapper are built fresh for each injection. The page lookup and the availability checker are
 * kept as singletons.
 */
package com.dratatix.assetv.di

import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.MediaPageLookup
import com.galvimex.mediacontent.footer.MediaContentFooterUIProvider
import com.galvimex.mediacontent.mapper.cell.PageFooterCellMapper
import com.dratatix.assetv.feature.login.AsseMediaAvailabilityChecker
import com.dratatix.assetv.feature.media_content.AsseMediaPageLookup
import com.dratatix.assetv.feature.media_content.footer.FooterProviderImpl
import com.dratatix.assetv.feature.media_content.footer.PageFooterCellMapperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MediaContentModule {

    /**
     * Unscoped, so every injection point receives a new footer provider; the cell mapper below
     * works the same way.
     */
    @Provides
    fun provideMediaFooterProvider(): MediaContentFooterUIProvider =
        FooterProviderImpl()

    @Provides
    fun provideFooterCellMapper(): PageFooterCellMapper =
        PageFooterCellMapperImpl()

    @Provides
    @Singleton
    fun provideMediaPageLookup(): MediaPageLookup = AsseMediaPageLookup()

    /**
     * Singleton checker whose only dependency is the web login repository taken from the graph.
     * That repository must be bound in the singleton graph, or the graph does not compile.
     */
    @Provides
    @Singleton
    fun provideMediaAvailabilityChecker(
        webLoginRepository: WebLoginRepository
    ): MediaAvailabilityChecker = AsseMediaAvailabilityChecker(
        webLoginRepository
    )
}
