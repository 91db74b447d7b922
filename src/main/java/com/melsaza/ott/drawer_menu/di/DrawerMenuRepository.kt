/*
 * Dagger qualifier that keeps bindings marked with it apart from unmarked bindings of the same
 * type.
 */
package com.melsaza.ott.drawer_menu.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DrawerMenuRepository
