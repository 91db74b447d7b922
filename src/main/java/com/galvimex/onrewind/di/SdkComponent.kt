package com.galvimex.onrewind.di

import com.galvimex.onrewind.data.di.DataModule
import com.galvimex.onrewind.data.di.ParsingModule
import dagger.Component
import javax.inject.Singleton

/**
 * The SDK-wide graph (repositories, preferences, icon storage...), built once by
 * OnRewind.initialize. Each player screen gets its own EventComponent from it.
 */
@Singleton
@Component(modules = [AppModule::class, DataModule::class, ParsingModule::class])
interface SdkComponent {
    fun createEventComponent(): EventComponent
}
