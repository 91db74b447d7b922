/*
 * Hilt module in the singleton component providing the IO and Main coroutine dispatchers, one
 * shared logger and a base for the application plugin set.
 */
package com.galvimex.core.di

import com.galvimex.core.logger.AppLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    @Provides
    fun provideBgDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideUiDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    @Provides
    @Singleton
    fun provideLogger(): AppLogger = AppLogger(true)

    /**
     * Contributing an empty set lets Set<ApplicationPlugin> be injected even when no module adds a
     * plugin.
     */
    @Provides
    @ElementsIntoSet
    fun provideApplicationPluginSet(): Set<ApplicationPlugin> = setOf()
}
