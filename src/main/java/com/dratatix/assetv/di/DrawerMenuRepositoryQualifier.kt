package com.dratatix.assetv.di

import javax.inject.Qualifier

/**
 * Marks the MenuRepository that feeds the drawer ("More") menu.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DrawerMenuRepositoryQualifier
