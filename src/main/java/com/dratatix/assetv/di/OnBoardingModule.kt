/*
 * Binds the onboarding repository interface to a single shared implementation instance.
 */
package com.dratatix.assetv.di

import com.galvimex.core.media.OnBoardingRepository
import com.dratatix.assetv.feature.onboarding.OnBoardingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Declared as a class rather than an object, so Dagger creates a module instance to call the
 * non-static provider.
 */
@Module
@InstallIn(SingletonComponent::class)
class OnBoardingModule {

    @Provides
    @Singleton
    fun provideOnBoardingRepository(): OnBoardingRepository = OnBoardingRepositoryImpl()
}
