package com.dratatix.assetv.di

import javax.inject.Qualifier

/**
 * Marks the MenuRepository that feeds the bottom tab bar.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BottomMenuRepositoryQualifier
