package com.galvimex.onrewind.di

import javax.inject.Scope

/**
 * One instance per EventComponent, that is per player screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventScope
